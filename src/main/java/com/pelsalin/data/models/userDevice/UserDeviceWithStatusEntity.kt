/*
 * Room result pairing a device with its status row; status is null when no matching row exists.
 */
package com.pelsalin.data.models.userDevice

import androidx.room.Embedded
import androidx.room.Relation

data class UserDeviceWithStatusEntity(
    @Embedded
    val userDeviceEntity: UserDeviceEntity,
    @Relation(
        parentColumn = "userDeviceId",
        entityColumn = "userDeviceId"
    )
    val status: UserDeviceStatusEntity?,
)
