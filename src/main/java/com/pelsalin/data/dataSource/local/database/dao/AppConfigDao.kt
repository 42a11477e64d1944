/*
 * Reads and writes app_config rows, each identified by a config key plus a userDeviceId, and lets
 * callers observe a single entry through a Flow.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelsalin.data.models.appconfig.AppConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppConfigDao {

    //_________________insert/update App Data____________________________
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: AppConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: List<AppConfigEntity>)

    /**
     * This method is not suspend, so it blocks the calling thread. It changes only a row whose
     * primary key already exists.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(config: AppConfigEntity)

    @Query(
        """
        DELETE FROM app_config
        WHERE `key` = :key
        AND userDeviceId = :userDeviceId
        """
    )
    suspend fun deleteConfig(key: String, userDeviceId: String)

    @Query("DELETE FROM app_config")
    suspend fun deleteAllConfigs()

    /**
     * Emits null while no row matches, and a fresh value each time app_config changes. The
     * backticks make `key` read as a column name.
     */
    @Query("SELECT * FROM app_config WHERE `key` = :key AND userDeviceId = :userDeviceId LIMIT 1")
    fun getConfig(key: String, userDeviceId: String): Flow<AppConfigEntity?>
}
