/*
 * Implements status storage by delegating to an injected UserDeviceStatusDao. Each method makes
 * exactly one DAO call and returns its result unchanged.
 */
package com.pelsalin.data.dataSource.local.dataSource.userDeviceStatus

import com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import javax.inject.Inject

class UserDeviceStatusLocalDataSourceImpl @Inject constructor(
    private val dao: UserDeviceStatusDao
) : UserDeviceStatusLocalDataSource {

    override suspend fun status(): List<UserDeviceStatusEntity> {
        return dao.getStatus()
    }

    override suspend fun statusByStatus(userDeviceState: UserDeviceState): UserDeviceStatusEntity {
        // The domain UserDeviceState is passed to the DAO as is, with no mapping or null handling
        // here.
        return dao.status(userDeviceState)
    }

    override suspend fun update(statusEntity: UserDeviceStatusEntity) {
        dao.update(statusEntity)
    }
}
