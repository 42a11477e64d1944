/*
 * Declares relay storage per user device: a bulk insert, observation of relays and their statuses,
 * and updates to single relays or statuses. The two readers do not suspend and return a Resource
 * that wraps a Flow. An error can therefore be returned up front, and later lists arrive through
 * the Flow.
 */
package com.pelsalin.domain.repositories.relay

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayStatus
import com.pelsalin.domain.models.responseModels.relay.RelayWithStatus
import kotlinx.coroutines.flow.Flow

interface RelayRepository {
    suspend fun insertRelaysForDevice(
        userDeviceId: String,
        relays: List<RelayDomainModel>
    ): Resource<Unit, GeneralError>


    fun getRelaysByUserDeviceId(userDeviceId: String): Resource<Flow<List<RelayDomainModel>>, GeneralError>


    fun getReliesStatus(userDeviceId: String): Resource<Flow<List<RelayWithStatus>>, GeneralError>
    suspend fun updateRelay(relayDomainModel: RelayDomainModel): Resource<Unit, GeneralError>
    suspend fun updateStatus(relayStatus: RelayStatus): Resource<Unit, GeneralError>
    suspend fun insertRelayStates(relayStatus: List<RelayStatus>): Resource<Unit, GeneralError>
}
