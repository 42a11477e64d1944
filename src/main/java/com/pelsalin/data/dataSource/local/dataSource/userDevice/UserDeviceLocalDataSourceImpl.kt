/*
 * Implements the user device local store by forwarding each method to a single call on an injected
 * UserDeviceDao. The only added logic is the non-null assertion on the two single-device lookups.
 * Everything else passes the DAO result through untouched, including the Flow-returning reads.
 */
package com.pelsalin.data.dataSource.local.dataSource.userDevice

import com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao
import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.data.models.userDevice.UserDeviceWithStatusEntity
import com.pelsalin.data.models.userDevice.UserDeviceWithVariables
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserDeviceLocalDataSourceImpl @Inject constructor(
    private val dao: UserDeviceDao
) : UserDeviceLocalDataSource {

    override suspend fun userDevices(): Flow<List<UserDeviceEntity>> {
        return dao.getUserDevices()
    }

    override suspend fun deleteUserDevice(userDeviceId: String, phoneNumber: String) {
        dao.deleteUserDevice(userDeviceId, phoneNumber)
    }

    override suspend fun updateUserDevice(userDeviceEntity: UserDeviceEntity) {
        dao.updateUserDevice(userDeviceEntity)
    }

    override suspend fun userDeviceByPhoneNumber(phoneNumber: String): UserDeviceEntity {
        // The !! turns a null from the DAO into a NullPointerException when no device has this
        // phone number.
        return dao.getUserDeviceByPhoneNumber(phoneNumber)!!
    }

    override suspend fun userDeviceByUserDeviceId(deviceId: String): UserDeviceWithVariables {
        // Same assertion as above: an unknown device id throws instead of returning null.
        return dao.getUserDeviceByUserDeviceId(deviceId)!!
    }

    override suspend fun updateUserDeviceDevice(userDeviceId: String, deviceCode: String) {
        dao.updateUserDeviceDevice(userDeviceId, deviceCode)
    }

    override suspend fun updateNumberOfUserDeviceInf(
        userDeviceId: String,
        deviceName: String,
        icon: String,
        phoneNumber: String,
        password: String,
    ) {
        // All five arguments are Strings passed by position, so their order must match the DAO
        // method's parameters. Swapping two would still compile and hand the DAO the wrong values.
        dao.updateNumberOfUserDeviceInf(
            userDeviceId,
            deviceName,
            icon,
            phoneNumber,
            password,
        )
    }

    override suspend fun insert(deviceEntity: UserDeviceEntity) {
        dao.insertUserDevice(deviceEntity)
    }

    /**
     * Overload for batches. The whole list goes to the DAO in one call, and an empty list is
     * forwarded the same way.
     */
    override suspend fun insert(deviceEntities: List<UserDeviceEntity>) {
        dao.insertUserDevices(deviceEntities)
    }

    /**
     * Returns the DAO's Flow directly, without suspending.
     */
    override fun gerUserDevicesWithStates(): Flow<List<UserDeviceWithStatusEntity>> {
        return dao.gerUserDevicesWithStates()
    }

    override suspend fun upsertUserDeviceStatus(userDeviceStatusEntity: UserDeviceStatusEntity) {
        // Forwards to the DAO's upsertUserDeviceState; this layer only renames the call.
        dao.upsertUserDeviceState(userDeviceStatusEntity)
    }

    override suspend fun updateMessageState(userDeviceId: String) {
        dao.updateMessageState(userDeviceId)
    }

    override suspend fun approveDeviceState(userDeviceId: String) {
        dao.approveDeviceState(userDeviceId)
    }

    override suspend fun updateProvinceId(userDeviceId: String, provinceId: String) {
        dao.updateProvinceId(userDeviceId, provinceId)
    }

}
