/*
 * Room data-access interface for user_device_status rows: bulk insert, update of one row, and
 * reads of all rows or of the row whose id equals a UserDeviceState.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelsalin.data.models.userDevice.UserDeviceStatusEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState

@Dao
interface UserDeviceStatusDao {
    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, so inserting the list
     * again overwrites the earlier values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(statusEntities: List<UserDeviceStatusEntity>)

    @Update
    suspend fun update(statusEntity: UserDeviceStatusEntity)

    @Query("SELECT * FROM user_device_status")
    suspend fun getStatus(): List<UserDeviceStatusEntity>

    @Query("SELECT * FROM user_device_status Where id = :userDeviceState")
    suspend fun status(userDeviceState: UserDeviceState): UserDeviceStatusEntity
}
