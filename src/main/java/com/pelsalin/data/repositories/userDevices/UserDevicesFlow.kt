/*
 * Wraps a flow of user device entity lists so that every emission comes out as domain models with
 * their devices filled in.
 */
package com.pelsalin.data.repositories.userDevices

import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDevicesFlow(
    private val source: Flow<List<UserDeviceEntity>>,
    private val repository: UserDeviceRepositoryImpl
) :
    Flow<List<UserDeviceResponseDomainModel>> {
    override suspend fun collect(collector: FlowCollector<List<UserDeviceResponseDomainModel>>) {
        // The repository is passed through to the collector, which needs its mapper and device
        // lookup for every emission.
        source.collect(UserDevicesCollector(collector, repository))
    }
}
