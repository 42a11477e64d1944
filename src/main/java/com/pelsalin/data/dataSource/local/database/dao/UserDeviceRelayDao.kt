/*
 * Writes relay rows for user devices and reads them all, or, as a Flow, only those belonging to
 * one user device.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDeviceRelayDao {

    /**
     * Changes only a row whose primary key already exists; a new relay needs insertRelay.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRelay(relay: UserDeviceRelayEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelay(relay: UserDeviceRelayEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelies(relies: List<UserDeviceRelayEntity>)

    @Query("select * from user_device_relay")
    suspend fun getRelies(): List<UserDeviceRelayEntity>

    /**
     * Re-emits the list whenever the relay table changes.
     */
    @Query("select * from user_device_relay where userDeviceId= :userDeviceId ")
    fun getRelaysByUserDeviceId(userDeviceId: String): Flow<List<UserDeviceRelayEntity>>
}
