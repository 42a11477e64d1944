/*
 * Declares relay storage: suspend reads and writes for relay entities, a batch insert for their
 * status rows, and two non-suspending queries that return Flows keyed by a user device id.
 */
package com.pelsalin.data.dataSource.local.dataSource.relay

import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayEntity
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayStatusEntity
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayWithStatusEntity

import kotlinx.coroutines.flow.Flow

interface RelayLocalDataSource {

    suspend fun getRelies():List<UserDeviceRelayEntity>
    suspend fun insertRelay(relay : UserDeviceRelayEntity)
    suspend fun updateRelay(relay : UserDeviceRelayEntity)
    suspend fun insertRelies(relies :List<UserDeviceRelayEntity>)
    suspend fun insertStatus(relayStates: List<UserDeviceRelayStatusEntity>)
    /**
     * Not suspend, because it only hands back a Flow; callers get results by collecting it.
     */
    fun getRelaysByUserDeviceId(userDeviceId: String): Flow<List<UserDeviceRelayEntity>>
    suspend fun updateRelayStatus(relayStatus: UserDeviceRelayStatusEntity)
    fun getReliesWithStatus(userDeviceId: String): Flow<List<UserDeviceRelayWithStatusEntity>>

}
