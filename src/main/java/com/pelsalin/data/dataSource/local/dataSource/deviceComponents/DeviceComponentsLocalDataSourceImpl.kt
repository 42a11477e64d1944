/*
 * Backs the device component data source with an injected DeviceComponentsDao. It forwards the
 * batch insert and the visibility check unchanged.
 */
package com.pelsalin.data.dataSource.local.dataSource.deviceComponents

import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao
import com.pelsalin.data.models.deviceComponents.DeviceComponentsEntity
import javax.inject.Inject

class DeviceComponentsLocalDataSourceImpl @Inject constructor(
    private val deviceComponentsDao: DeviceComponentsDao
) : DeviceComponentsLocalDataSource {


    override suspend fun insertDeviceComponent(deviceComponentsEntity: List<DeviceComponentsEntity>) {
        deviceComponentsDao.insertDeviceComponent(deviceComponentsEntity)
    }

    /**
     * Passes deviceCode and componentKey to the DAO in that order and returns its Boolean without
     * change.
     */
    override suspend fun showDeviceComponentsByUserDeviceId(deviceCode: String, componentKey: String): Boolean {
        return deviceComponentsDao.showDeviceComponentsByUserDeviceId(deviceCode, componentKey)
    }

}
