/*
 * Room table row naming a remote that belongs to a user device.
 */
package com.pelsalin.data.models.userDeviceRemote

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Unless given, id is a new UUID and remoteId is 1.
 */
@Entity
class UserDeviceRemoteEntity(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val remoteId: Int = 1,
    val name: String,
    val userDeviceId: String
)
