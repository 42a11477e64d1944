package com.pelsalin.data.dataSource.local.dataSource.device

import com.pelsalin.data.models.device.DeviceWithFunctionsAndUserDevices

interface DeviceLocalDataSource {

    suspend fun devices(): List<DeviceWithFunctionsAndUserDevices>

    suspend fun device(deviceCode: String): DeviceWithFunctionsAndUserDevices

    suspend fun update(devices: List<DeviceWithFunctionsAndUserDevices>)

    suspend fun getRelayCountByDeviceCode(deviceCode: String): Int

    suspend fun getRemoteCountByDeviceCode(deviceCode: String): Int

    suspend fun getZoneCountByDeviceCode(deviceCode: String): Int

    suspend fun deviceHasFunction(userDeviceId: String, functionKey: String): Boolean

}
