/*
 * Room data-access interface over user_device_variables, where each row holds a value for a
 * device, tagged with variableId, userDeviceId, functionCode, fromDeviceId and createdAt. Writes
 * replace rows on key conflict. Reads come either as a Flow that emits again when the table
 * changes or as one-shot suspend queries. Most lookups fix a variableId literal and return one
 * matching row, or null when there is none.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDeviceVariableDao {
    /**
     * REPLACE overwrites a stored row with the same key, so the newest value written for a
     * variable is the one kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVariable(variableEntity: UserDeviceVariableEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVariables(variableEntities: List<UserDeviceVariableEntity>)

    @Update
    suspend fun updateVariable(variableEntity: UserDeviceVariableEntity)

    /**
     * Room runs this query again and emits a new list whenever user_device_variables changes, so
     * observers stay current; variables() below reads the same rows only once.
     */
    @Query("SELECT * FROM user_device_variables")
    fun getVariables(): Flow<List<UserDeviceVariableEntity>>

    @Query("SELECT * FROM user_device_variables")
    suspend fun variables(): List<UserDeviceVariableEntity>

    /**
     * The filter is on variableId alone, across all devices, and there is no ORDER BY, so when
     * several devices share the id the query does not fix which row comes back.
     */
    @Query("SELECT * FROM user_device_variables Where variableId = :id")
    suspend fun variable(id: String): UserDeviceVariableEntity

    /**
     * Each of the following getters picks a row for one device by a fixed variableId literal with
     * LIMIT 1 and returns null when nothing matches; the queries that also sort by createdAt desc
     * return the newest matching row.
     */
    @Query("SELECT * FROM user_device_variables Where userDeviceId = :userDeviceId AND variableId = '00f0' LIMIT 1")
    suspend fun getDeviceSerialNumber(userDeviceId: String): UserDeviceVariableEntity?

    @Query("SELECT * FROM user_device_variables Where userDeviceId = :userDeviceId AND variableId = '0209' LIMIT 1")
    suspend fun getPowerState(userDeviceId: String): UserDeviceVariableEntity?

    @Query("SELECT * FROM user_device_variables Where userDeviceId = :userDeviceId AND variableId = '0207' LIMIT 1")
    suspend fun getBatteryState(userDeviceId: String): UserDeviceVariableEntity?

    @Query("SELECT * FROM user_device_variables Where userDeviceId = :userDeviceId AND variableId = '0209' LIMIT 1")
    suspend fun getLineState(userDeviceId: String): UserDeviceVariableEntity?

    @Query("SELECT * FROM user_device_variables Where userDeviceId = :userDeviceId AND variableId = '0209' LIMIT 1")
    suspend fun getAntennaState(userDeviceId: String): UserDeviceVariableEntity?
    @Query("SELECT * FROM user_device_variables Where functionCode = :functionCode AND userDeviceId = :userDeviceId ORDER BY createdAt desc LIMIT 1")
    suspend fun getLastVariableByFunctionCode(functionCode: String, userDeviceId: String): UserDeviceVariableEntity?

    @Query("SELECT * FROM user_device_variables Where userDeviceId = :userDeviceId AND fromDeviceId = :userDeviceId AND variableId = '0200' ORDER BY createdAt desc LIMIT 1")
    suspend fun getLastArmState(userDeviceId: String): UserDeviceVariableEntity?

    @Query("SELECT * FROM user_device_variables Where variableId = '0205' AND functionCode = '0E16'")
    suspend fun getTriggerState(): UserDeviceVariableEntity?

    @Query("SELECT * FROM user_device_variables Where userDeviceId = :userDeviceId AND variableId = '0c08' LIMIT 1")
    suspend fun getSirenState(userDeviceId: String): UserDeviceVariableEntity?
}
