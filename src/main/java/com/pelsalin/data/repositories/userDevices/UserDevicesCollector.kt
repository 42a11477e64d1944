/*
 * Maps each emitted list of user device entities to domain models and attaches the matching device
 * to each one before handing the list downstream.
 */
package com.pelsalin.data.repositories.userDevices

import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel

import kotlinx.coroutines.flow.FlowCollector

class UserDevicesCollector<T>(
    private val unsafeFlow: FlowCollector<List<UserDeviceResponseDomainModel>>,
    private val repository: UserDeviceRepositoryImpl
) :
    FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Each device is looked up right after its entity is mapped
        val userDeviceList = (value as List<UserDeviceEntity>).map {
            // The mapper and the device lookup both come from the repository that UserDevicesFlow
            // passes in.
            val userDeviceDomain = repository.userDeviceMapper.mapTo(it)
            userDeviceDomain.device = repository.getDeviceByDeviceCode(userDeviceDomain.deviceCode)
            userDeviceDomain
        }
        // The lookups run one after another in list order, and only the finished list is emitted.
        // An empty input emits an empty list with no lookups.
        return unsafeFlow.emit(userDeviceList)
    }

}
