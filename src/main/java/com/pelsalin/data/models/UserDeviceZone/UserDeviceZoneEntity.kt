/*
 * Room entity naming a zone for a user device, keyed by a string id.
 */
package com.pelsalin.data.models.UserDeviceZone

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
class UserDeviceZoneEntity(
    @PrimaryKey(autoGenerate = false) val id: String = UUID.randomUUID()
        .toString(),
    @ColumnInfo(name = "zoneId") val zoneId: Int,
    val name: String,
    @ColumnInfo(name = "userDeviceId") val userDeviceId: String
)
