/*
 * Exposes a flow of variable-entity lists as a flow of domain variable lists by routing every
 * upstream emission through UserDeviceVariablesCollector.
 */
package com.pelsalin.data.repositories.userDevices

import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDeviceVariablesFlow(private val source: Flow<List<UserDeviceVariableEntity>>) :
    Flow<List<UserDeviceVariableResponseDomainModel>> {
    override suspend fun collect(collector: FlowCollector<List<UserDeviceVariableResponseDomainModel>>) {
        // Each call to collect runs a fresh collection of the source, so the mapping is repeated
        // for each collector.
        source.collect(UserDeviceVariablesCollector(collector))
    }
}
