/*
 * Declares a remote sync of device help and a read of help items, both delivered as Flows of
 * Resource values.
 */
package com.pelsalin.domain.repositories.help

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel
import kotlinx.coroutines.flow.Flow

interface DeviceHelpRepository {

    suspend fun syncRemoteDeviceHelp(): Flow<Resource<Unit, GeneralError>>

    suspend fun deviceHelp(): Flow<Resource<List<DeviceHelpItemResponseDomainModel>, GeneralError>>
}
