/*
 * Wraps a downstream collector so that each list reaches it with the already-sent variables
 * removed.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import kotlinx.coroutines.flow.FlowCollector

internal class SendableFilterCollector<T>(private val downstream: FlowCollector<List<UserDeviceVariableResponseDomainModel>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = (value as List<UserDeviceVariableResponseDomainModel>)
            .filter { !it.isSend }
        // An empty list is still emitted when every item is already sent.
        downstream.emit(data)
    }
}
