/*
 * Room row holding a device's current status, keyed by the same userDeviceId as UserDeviceEntity.
 */
package com.pelsalin.data.models.userDevice

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState

/**
 * Because userDeviceId is the primary key, each device has at most one status row.
 */
@Entity(tableName = "userDeviceStatusEntity")
data class UserDeviceStatusEntity(
    @PrimaryKey val userDeviceId: String,
    val statusTitle: String?,
    val statusState: UserDeviceState,
    val isNewMessage: Boolean? = false,
    val isDeviceApproved: Boolean? = false
)
