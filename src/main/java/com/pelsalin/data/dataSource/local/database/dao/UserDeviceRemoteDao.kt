/*
 * Room data-access interface for the remotes of each user device in user_device_remote: it inserts
 * one or many rows while skipping conflicts, reads rows for one device or for all devices, and
 * seeds numbered placeholder remotes for a device in one transaction.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelsalin.data.models.userDeviceRemote.UserDeviceRemoteEntity

@Dao
interface UserDeviceRemoteDao {
    /**
     * IGNORE skips a row whose key clashes with a stored row, so the stored row, name included,
     * stays as it was.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRemote(remote: UserDeviceRemoteEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertRemotes(remotes: List<UserDeviceRemoteEntity>)

    @Query("SELECT * FROM user_device_remote Where userDeviceId = :userDeviceId")
    suspend fun getRemotesByUserDeviceId(userDeviceId: String): List<UserDeviceRemoteEntity>

    @Query("SELECT * FROM user_device_remote")
    suspend fun getRemotes(): List<UserDeviceRemoteEntity>

    @Transaction
    suspend fun insertRemotesForDevice(userDeviceId: String, remoteCount: Int) {
        // Each placeholder gets its 1-based number and an empty name. For example, remoteCount 3
        // gives remotes 1 to 3 for the same userDeviceId.
        val remotes = List(remoteCount) {
            UserDeviceRemoteEntity(
                remoteId = it + 1,
                name = "",
                userDeviceId = userDeviceId,
            )
        }
        // A remoteCount of 0 inserts an empty list, and a negative count makes List throw before
        // anything is written.
        insertRemotes(remotes)
    }

}
