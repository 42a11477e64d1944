/*
 * Room data-access interface for the zones of each user device in user_device_zone: it inserts one
 * or many rows while skipping conflicts, reads rows for all devices or for one, and seeds numbered
 * placeholder zones for a device in one transaction.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelsalin.data.models.UserDeviceZone.UserDeviceZoneEntity

@Dao
interface UserDeviceZoneDao {
    /**
     * IGNORE drops a row whose key clashes with a stored one, so the stored zone and its name stay
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertZone(zone: UserDeviceZoneEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertZones(zones: List<UserDeviceZoneEntity>)

    @Query("SELECT * FROM user_device_zone")
    suspend fun getZones(): List<UserDeviceZoneEntity>

    @Query("SELECT * FROM user_device_zone Where userDeviceId = :userDeviceId")
    suspend fun getZonesByUserDeviceId(userDeviceId: String): List<UserDeviceZoneEntity>

    @Transaction
    suspend fun insertZonesForDevice(userDeviceId: String, zoneCount: Int) {
        // Each placeholder gets its 1-based number and an empty name. For example, zoneCount 4
        // gives zones 1 to 4 for the device.
        val zones = List(zoneCount) {
            UserDeviceZoneEntity(
                zoneId = it + 1,
                name = "",
                userDeviceId = userDeviceId,
            )
        }
        // A zoneCount of 0 inserts nothing, and a negative count makes List throw before any
        // write.
        insertZones(zones)
    }
}
