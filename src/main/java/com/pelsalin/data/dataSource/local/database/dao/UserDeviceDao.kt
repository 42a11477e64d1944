/*
 * Maintains the user_devices table through whole-row inserts and updates plus column-level updates
 * for details, province, device code and message chances. Reads come as a Flow, a list, or a
 * single row by phone number or id. Status rows are written with replace-on-conflict and read back
 * through the joined status query.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.data.models.userDevice.UserDeviceWithStatusEntity
import com.pelsalin.data.models.userDevice.UserDeviceWithVariables
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserDevice(deviceEntity: UserDeviceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserDevices(deviceEntities: List<UserDeviceEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUserDevice(userDeviceEntity: UserDeviceEntity)

    /**
     * Overwrites the name, icon, phone number and password of the row with the given id. Other
     * columns stay as they are, and an unknown id changes nothing.
     */
    @Query("UPDATE user_devices SET userDeviceName=:deviceName, userDeviceIcon=:icon, userDeviceCode=:phoneNumber, userDevicePassword=:password WHERE userDeviceId = :userDeviceId")
    suspend fun updateNumberOfUserDeviceInf(
        userDeviceId: String,
        deviceName: String,
        icon: String,
        phoneNumber: String,
        password: String
    )


    /**
     * Both the id and the phone number must match, so a mismatched pair deletes nothing.
     */
    @Query("DELETE FROM user_devices WHERE userDeviceId = :userDeviceId and userDeviceCode= :phoneNumber")
    suspend fun deleteUserDevice(userDeviceId: String, phoneNumber: String)


    @Query("SELECT * FROM user_devices")
    fun getUserDevices(): Flow<List<UserDeviceEntity>>

    /**
     * DISTINCT applies to whole user_devices rows. Related status rows load in the same
     * transaction, and the Flow re-emits when the queried tables change.
     */
    @Transaction
    @Query("Select distinct * from user_devices")
    fun gerUserDevicesWithStates(): Flow<List<UserDeviceWithStatusEntity>>


    @Transaction
    @Query("SELECT * FROM user_devices")
    suspend fun userDevices(): List<UserDeviceEntity>

    /**
     * Returns null when no row has that phone number.
     */
    @Transaction
    @Query("SELECT * FROM user_devices where userDeviceCode = :phoneNumber")
    suspend fun getUserDeviceByPhoneNumber(phoneNumber: String): UserDeviceEntity?

    @Transaction
    @Query("SELECT * FROM user_devices where userDeviceId= :userDeviceId")
    suspend fun getUserDeviceByUserDeviceId(userDeviceId: String): UserDeviceWithVariables?

    @Query("Update user_devices set provinceCode= :provinceId where userDeviceId= :userDeviceId")
    fun updateProvinceId(userDeviceId: String, provinceId: String)


    /**
     * Subtracts one from messageChance only while it is above zero, so 3 becomes 2, 1, 0 and then
     * stays at 0.
     */
    @Query("update user_devices set messageChance=messageChance -1 where userDeviceId = :userDeviceId and messageChance>0")
    suspend fun updateMessageState(userDeviceId: String)

    /**
     * Sets messageChance back to 3, whatever its current value.
     */
    @Query("update user_devices set messageChance=3 where userDeviceId = :userDeviceId")
    suspend fun approveDeviceState(userDeviceId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertUserDeviceState(userDeviceStatus: UserDeviceStatusEntity)

    @Query("update user_devices set deviceCode= :deviceCode where userDeviceId = :userDeviceId")
    suspend fun updateUserDeviceDevice(userDeviceId: String, deviceCode: String)
}
