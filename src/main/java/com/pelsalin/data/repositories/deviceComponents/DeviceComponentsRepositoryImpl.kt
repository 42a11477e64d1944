/*
 * Asks the local data source whether a device component should be shown, passing the device code
 * and component key through unchanged.
 */
package com.pelsalin.data.repositories.deviceComponents

import com.pelsalin.data.dataSource.local.dataSource.deviceComponents.DeviceComponentsLocalDataSource
import com.pelsalin.domain.repositories.deviceComponents.DeviceComponentsRepository

import javax.inject.Inject

class DeviceComponentsRepositoryImpl @Inject constructor(
    private val deviceComponentsLocalDataSource: DeviceComponentsLocalDataSource
):DeviceComponentsRepository {

    /**
     * Nothing is caught here, so any exception from the data source reaches the caller.
     */
    override suspend fun showDeviceComponentsByUserDeviceId(deviceCode:String , componentKey: String): Boolean {
        return deviceComponentsLocalDataSource.showDeviceComponentsByUserDeviceId(deviceCode,componentKey)
    }
}
