/*
 * Inserts logs with replace-on-conflict, updates them by key, and reads them with their related
 * variables: all logs, one log by id, or the first unsuccessful log that passes a phone-number and
 * date filter.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelsalin.data.models.log.LogEntity
import com.pelsalin.data.models.log.LogWithVariables

@Dao
interface LogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLog(logEntity: LogEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLog(logEntities: List<LogEntity>)

    @Transaction
    @Query("SELECT * FROM log")
    suspend fun getLogAndVariables(): List<LogWithVariables>

    @Transaction
    @Query("SELECT * FROM log where logId = :logId")
    suspend fun getLogById(logId: String): LogWithVariables

    /**
     * Changes only the row whose primary key matches; if none exists, nothing is written.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateLog(log: LogEntity)

    /**
     * ORDER BY date ASC with LIMIT 1 makes the result the earliest matching log, not the newest.
     * The result is null when no unsuccessful log dated at or after afterDate passes the
     * phone-number comparison, which first casts the column to an integer.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM log
        WHERE isSuccessful = 0
          AND cast(phoneNumber as integer) >= :phoneNumber
          AND date >= :afterDate
        ORDER BY date ASC
        LIMIT 1
    """
    )
    suspend fun getLastFilteredLog(
        phoneNumber: String,
        afterDate: Long
    ): LogWithVariables?

}
