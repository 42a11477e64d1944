/*
 * Groups one device row with its function rows and user-device rows. Room loads the children by
 * matching each child's deviceId column to the device's deviceCode, and a device with no matching
 * children gets empty lists.
 */
package com.pelsalin.data.models.device

import androidx.room.Embedded
import androidx.room.Relation
import com.pelsalin.data.models.base.LocalDataModel
import com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity
import com.pelsalin.data.models.userDevice.UserDeviceEntity

data class DeviceWithFunctionsAndUserDevices(
    @Embedded val device: DeviceEntity,
    @Relation(
        parentColumn = "deviceCode",
        entityColumn = "deviceId"
    )
    val functions: List<DeviceFunctionEntity>,
    @Relation(
        parentColumn = "deviceCode",
        entityColumn = "deviceId"
    )
    val userDevices: List<UserDeviceEntity>
) : LocalDataModel
