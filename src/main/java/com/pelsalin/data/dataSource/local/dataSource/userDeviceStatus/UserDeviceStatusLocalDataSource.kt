/*
 * Declares local access to stored device statuses: list them all, fetch the one matching a
 * UserDeviceState, or update one.
 */
package com.pelsalin.data.dataSource.local.dataSource.userDeviceStatus

import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState

interface UserDeviceStatusLocalDataSource {
    suspend fun status(): List<UserDeviceStatusEntity>

    suspend fun statusByStatus(userDeviceState: UserDeviceState): UserDeviceStatusEntity

    suspend fun update(statusEntity: UserDeviceStatusEntity)
}
