/*
 * Declares device lookups by device code, a remote sync, a function check and per-device counts.
 */
package com.pelsalin.domain.repositories.device

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel

interface DeviceRepository {
    suspend fun devices(): Resource<ListResponseDomainModel<DeviceResponseDomainModel>, GeneralError>
    suspend fun device(deviceCode: String): Resource<DeviceResponseDomainModel, GeneralError>
    suspend fun syncRemoteDevices(): Resource<Unit, GeneralError>
    /**
     * Returns a plain Boolean rather than a Resource, so this check carries no GeneralError
     * detail.
     */
    suspend fun deviceHasFunction(
        userDeviceId: String,
        functionKey: String,
    ): Boolean

    /**
     * The three count queries each return a bare Int for a device code, with no Resource wrapper.
     */
    suspend fun getZoneCount(deviceCode: String): Int
    suspend fun getRemoteCount(deviceCode: String): Int
    suspend fun getRelayCount(deviceCode: String): Int
}
