/*
 * Stores scheduler rows with replace-on-conflict and reads them all, per user device, or by id.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelsalin.data.models.scheduler.SchedulerEntity

@Dao
interface SchedulerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertScheduler(schedulerEntity: SchedulerEntity)

    @Query("SELECT * FROM scheduler")
    suspend fun getScheduler(): List<SchedulerEntity>

    /**
     * Returns an empty list when the user device has no schedulers.
     */
    @Query("SELECT * FROM scheduler where userDeviceId= :userDeviceId")
    suspend fun getSchedulerByUserDeviceId(userDeviceId: String): List<SchedulerEntity>

    /**
     * Returns null when no scheduler has the given id.
     */
    @Query("SELECT * FROM scheduler where schedulerId= :schedulerId")
    suspend fun getSchedulerById(schedulerId: String): SchedulerEntity?

}
