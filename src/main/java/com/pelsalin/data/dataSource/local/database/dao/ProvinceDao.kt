/*
 * Stores province rows, replacing any row with the same key, and reads them back for one user
 * device or as a full list.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelsalin.data.models.province.ProvinceEntity

@Dao
interface ProvinceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertProvince(province: ProvinceEntity)

    @Query("SELECT * FROM province WHERE userDeviceId= :userDeviceId")
    suspend fun getProvince(userDeviceId: String): ProvinceEntity

    @Query("SELECT * FROM province")
    suspend fun getAllProvince(): List<ProvinceEntity>
}
