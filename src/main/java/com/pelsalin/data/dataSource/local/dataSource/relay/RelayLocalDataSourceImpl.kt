/*
 * Implements RelayLocalDataSource over two injected DAOs. Relay rows go through UserDeviceRelayDao
 * and status rows through UserDeviceRelayStatusDao. Each method passes its argument straight to
 * one DAO call and returns that call's result without caching or changing it. Both status updates
 * and the reads that pair a relay with its status belong to the status DAO, so a change to how
 * statuses are stored only touches that side.
 */
package com.pelsalin.data.dataSource.local.dataSource.relay

import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayStatusDao
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayEntity
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayStatusEntity
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayWithStatusEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RelayLocalDataSourceImpl@Inject constructor(
    private val relayDao: UserDeviceRelayDao,
    private val statusDao: UserDeviceRelayStatusDao
) : RelayLocalDataSource {

    override suspend fun getRelies(): List<UserDeviceRelayEntity> {
        return relayDao.getRelies()
    }

    override suspend fun insertRelay(relay: UserDeviceRelayEntity) {
        return relayDao.insertRelay(relay)
    }

    override suspend fun updateRelay(relay: UserDeviceRelayEntity) {
        relayDao.updateRelay(relay)
    }

    override suspend fun insertRelies(relies: List<UserDeviceRelayEntity>) {
        relayDao.insertRelies(relies)
    }

    override suspend fun insertStatus(relayStates: List<UserDeviceRelayStatusEntity>) {
        statusDao.insertStatus(relayStates)
    }

    override fun getRelaysByUserDeviceId(userDeviceId: String): Flow<List<UserDeviceRelayEntity>>{
        return relayDao.getRelaysByUserDeviceId(userDeviceId)

    }

    override suspend fun updateRelayStatus(relayStatus: UserDeviceRelayStatusEntity) {
        return statusDao.updateStatus(relayStatus)
    }

    /**
     * Returns the status DAO's Flow unchanged, so getReliesStatus alone decides what is emitted
     * and when, and how relays are paired with their status.
     */
    override fun getReliesWithStatus(userDeviceId: String): Flow<List<UserDeviceRelayWithStatusEntity>> {
        return statusDao.getReliesStatus(userDeviceId)
    }



}
