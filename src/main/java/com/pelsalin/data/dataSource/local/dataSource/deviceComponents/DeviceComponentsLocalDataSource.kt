/*
 * Declares saving a batch of device component entities and asking whether a component key is shown
 * for a given device code.
 */
package com.pelsalin.data.dataSource.local.dataSource.deviceComponents

import com.pelsalin.data.models.deviceComponents.DeviceComponentsEntity

interface DeviceComponentsLocalDataSource {

    suspend fun insertDeviceComponent(deviceComponentsEntity: List<DeviceComponentsEntity>)

    suspend fun showDeviceComponentsByUserDeviceId(deviceCode: String, componentKey: String): Boolean

}
