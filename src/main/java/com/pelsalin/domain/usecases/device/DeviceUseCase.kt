/*
 * Exposes device data by forwarding every call unchanged to the injected DeviceRepository, with no
 * mapping or error handling of its own. Lookups and the sync return a Resource that carries either
 * data or a GeneralError. The three count queries return a plain Int keyed by device code.
 */
package com.pelsalin.domain.usecases.device

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel
import com.pelsalin.domain.repositories.device.DeviceRepository

import javax.inject.Inject

class DeviceUseCase @Inject constructor(private val deviceRepository: DeviceRepository) {
    suspend fun devices(): Resource<ListResponseDomainModel<DeviceResponseDomainModel>, GeneralError> {
        return deviceRepository.devices()
    }

    suspend fun device(deviceCode: String): Resource<DeviceResponseDomainModel, GeneralError> {
        return deviceRepository.device(deviceCode)
    }

    /**
     * The success value is Unit, so callers learn only whether the sync succeeded or which
     * GeneralError occurred.
     */
    suspend fun syncRemoteDevices(): Resource<Unit, GeneralError> {
        return deviceRepository.syncRemoteDevices()
    }

    suspend fun getRelayCount(deviceCode: String): Int {
        return deviceRepository.getRelayCount(deviceCode)
    }

    suspend fun getZoneCount(deviceCode: String): Int {
        return deviceRepository.getZoneCount(deviceCode)
    }

    suspend fun getRemoteCount(deviceCode: String): Int {
        return deviceRepository.getRemoteCount(deviceCode)
    }
}
