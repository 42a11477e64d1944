/*
 * Room table row holding the sync state of one relay on one user device, with an optional send
 * time.
 */
package com.pelsalin.data.models.userDeviceRelay

import androidx.room.Entity
import com.pelsalin.data.models.base.LocalDataModel
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import java.util.Date

/**
 * The composite key allows one status row per relay and device pair.
 */
@Entity(
    primaryKeys = ["relayId", "userDeviceId"]
)
data class UserDeviceRelayStatusEntity(
    val relayId: Int,
    val userDeviceId: String,
    val state: RelaySyncState,
    val sendTime: Date?,
): LocalDataModel
