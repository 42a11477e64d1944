/*
 * Contract for local storage of per-device zone records: reading all zones or one device's zones,
 * and inserting one, a list, or a counted batch.
 */
package com.pelsalin.data.dataSource.local.dataSource.zone

import com.pelsalin.data.models.UserDeviceZone.UserDeviceZoneEntity

interface ZoneLocalDataSource {
    suspend fun getZones(): List<UserDeviceZoneEntity>
    suspend fun insertZone(zone: UserDeviceZoneEntity)
    suspend fun insertZones(zones: List<UserDeviceZoneEntity>)
    suspend fun insertZonesForDevice(userDeviceId: String, zoneCount: Int)
    suspend fun getZonesByUserDeviceId(userDeviceId: String): List<UserDeviceZoneEntity>
}
