/*
 * Contract for fetching the device list remotely as a Resource: the response on success, otherwise
 * a GeneralError.
 */
package com.pelsalin.data.dataSource.remote.dataSource.device

import com.pelsalin.data.models.jsonFileModels.DevicesResponseModel
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource

interface DeviceRemoteDataSource {
    suspend fun devices(): Resource<DevicesResponseModel, GeneralError>
}
