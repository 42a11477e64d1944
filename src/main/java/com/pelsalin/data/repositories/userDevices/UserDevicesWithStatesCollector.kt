/*
 * Converts each emitted list of device-with-status entities into a list of UserDeviceStatus
 * values, keeping the list's size and order.
 */
package com.pelsalin.data.repositories.userDevices

import com.pelsalin.data.mappers.userDevice.toUserDeviceStatus
import com.pelsalin.data.models.userDevice.UserDeviceWithStatusEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus

import kotlinx.coroutines.flow.FlowCollector

class UserDevicesWithStatesCollector<T>(
    private val unsafeFlow: FlowCollector<List<UserDeviceStatus?>>
) :
    FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The downstream list type allows null elements, so each result of toUserDeviceStatus is
        // forwarded as it is.
        unsafeFlow.emit((value as List<UserDeviceWithStatusEntity>).map {
            it.toUserDeviceStatus()
        })
    }

}
