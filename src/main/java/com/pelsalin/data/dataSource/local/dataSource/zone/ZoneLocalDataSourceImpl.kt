/*
 * Forwards every ZoneLocalDataSource call unchanged to the injected UserDeviceZoneDao, adding no
 * validation, caching, transformation or error handling of its own.
 */
package com.pelsalin.data.dataSource.local.dataSource.zone

import com.pelsalin.data.dataSource.local.database.dao.UserDeviceZoneDao
import com.pelsalin.data.models.UserDeviceZone.UserDeviceZoneEntity
import javax.inject.Inject

class ZoneLocalDataSourceImpl @Inject constructor(
    private val zoneDao: UserDeviceZoneDao
) : ZoneLocalDataSource {
    override suspend fun getZones(): List<UserDeviceZoneEntity> {
        return zoneDao.getZones()
    }

    override suspend fun insertZone(zone: UserDeviceZoneEntity) {
        zoneDao.insertZone(zone)
    }

    override suspend fun insertZones(zones: List<UserDeviceZoneEntity>) {
        zoneDao.insertZones(zones)
    }

    /**
     * How zones are built from a count is left wholly to the DAO; this layer does not check
     * zoneCount, so zero or negative values reach the DAO as given.
     */
    override suspend fun insertZonesForDevice(userDeviceId: String, zoneCount: Int) {
        zoneDao.insertZonesForDevice(userDeviceId, zoneCount)
    }

    override suspend fun getZonesByUserDeviceId(userDeviceId: String): List<UserDeviceZoneEntity> {
        return zoneDao.getZonesByUserDeviceId(userDeviceId)
    }

}
