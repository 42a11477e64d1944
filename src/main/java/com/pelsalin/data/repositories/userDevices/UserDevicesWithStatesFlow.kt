/*
 * Presents a flow of device-with-status entity lists as a flow of status lists by collecting the
 * source through UserDevicesWithStatesCollector.
 */
package com.pelsalin.data.repositories.userDevices

import com.pelsalin.data.models.userDevice.UserDeviceWithStatusEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDevicesWithStatesFlow(private val source: Flow<List<UserDeviceWithStatusEntity>>) :
    Flow<List<UserDeviceStatus?>> {
    override suspend fun collect(collector: FlowCollector<List<UserDeviceStatus?>>) {
        // The source is collected only when collect is called, and again on every call.
        source.collect(UserDevicesWithStatesCollector(collector))
    }
}
