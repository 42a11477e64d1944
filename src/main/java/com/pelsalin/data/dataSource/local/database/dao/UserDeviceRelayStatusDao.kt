/*
 * Stores relay status rows and reads each relay of a user device paired with its status as an
 * observable list.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayStatusEntity
import com.pelsalin.data.models.userDeviceRelay.UserDeviceRelayWithStatusEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDeviceRelayStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStatus(relayStates: List<UserDeviceRelayStatusEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateStatus(relayStatus: UserDeviceRelayStatusEntity)

    /**
     * The join pairs relay and status on both userDeviceId and relayCode. Because the WHERE tests
     * the status table, a relay without a status row gets NULL there and is left out.
     */
    @Query("select * from userdevicerelay left join userdevicerelaystatus on  userdevicerelay.userDeviceId=userdevicerelaystatus.userDeviceId and userdevicerelay.relayCode=userdevicerelaystatus.relayCode where (userdevicerelaystatus.userDeviceId==:userDeviceId)")
    fun getReliesStatus(userDeviceId: String): Flow<List<UserDeviceRelayWithStatusEntity>>
}
