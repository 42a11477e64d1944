/*
 * Wraps a downstream collector so that each emitted list of variable entities is mapped, one for
 * one and in order, to domain models before being passed on.
 */
package com.pelsalin.data.repositories.userDevices

import com.pelsalin.data.mappers.userDevice.toUserDeviceVariableResponseDomainModel
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel

import kotlinx.coroutines.flow.FlowCollector

class UserDeviceVariablesCollector<T>(
    private val unsafeFlow: FlowCollector<List<UserDeviceVariableResponseDomainModel>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The cast assumes T is a list of UserDeviceVariableEntity. UserDeviceVariablesFlow meets
        // this because it only collects its entity-list source through this class.
        return unsafeFlow.emit(value = (value as List<UserDeviceVariableEntity>).map {
            it.toUserDeviceVariableResponseDomainModel()
        })
    }

}
