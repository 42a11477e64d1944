/*
 * Stores device component rows in batches and answers whether a device code lists a given
 * component function key.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelsalin.data.models.deviceComponents.DeviceComponentsEntity

@Dao
interface DeviceComponentsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeviceComponent(deviceComponentsEntity: List<DeviceComponentsEntity>)

    /**
     * count(*) > 0 yields 1 or 0, which maps to true or false. No matching rows gives false.
     */
    @Query("select count(*) > 0 from deviceComponentEntity where deviceCode= :deviceCode and componentFunctionKey= :componentKey ")
    suspend fun showDeviceComponentsByUserDeviceId(
        deviceCode: String,
        componentKey: String
    ): Boolean
}
