/*
 * Declares the local store for user devices and their statuses. It offers an observable device
 * list, lookups by phone number or device id, inserts of one or many devices, targeted field
 * updates and status writes. Single lookups are typed non-null, so callers should only ask for
 * devices that exist.
 */
package com.pelsalin.data.dataSource.local.dataSource.userDevice

import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.data.models.userDevice.UserDeviceWithStatusEntity
import com.pelsalin.data.models.userDevice.UserDeviceWithVariables
import kotlinx.coroutines.flow.Flow

interface UserDeviceLocalDataSource {

    /**
     * Suspends only to obtain the Flow; the device list itself is delivered when the Flow is
     * collected.
     */
    suspend fun userDevices(): Flow<List<UserDeviceEntity>>

    suspend fun deleteUserDevice(userDeviceId: String, phoneNumber: String)

    suspend fun updateUserDevice(userDeviceEntity: UserDeviceEntity)

    suspend fun userDeviceByPhoneNumber(phoneNumber: String): UserDeviceEntity

    suspend fun userDeviceByUserDeviceId(deviceId: String): UserDeviceWithVariables

    suspend fun updateUserDeviceDevice(userDeviceId: String, deviceCode: String)

    suspend fun updateNumberOfUserDeviceInf(
        userDeviceId: String,
        deviceName: String,
        icon: String,
        phoneNumber: String,
        password: String,
    )

    suspend fun insert(deviceEntity: UserDeviceEntity)

    suspend fun insert(deviceEntities: List<UserDeviceEntity>)

    /**
     * Unlike userDevices, this is not a suspend function, so the Flow can be obtained outside a
     * coroutine.
     */
    fun gerUserDevicesWithStates(): Flow<List<UserDeviceWithStatusEntity>>

    suspend fun upsertUserDeviceStatus(userDeviceStatusEntity: UserDeviceStatusEntity)

    suspend fun updateMessageState(userDeviceId: String)

    suspend fun approveDeviceState(userDeviceId: String)

    suspend fun updateProvinceId(userDeviceId: String, provinceId: String)
}
