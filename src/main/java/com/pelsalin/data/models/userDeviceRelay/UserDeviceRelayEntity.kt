/*
 * Room table row for one named relay on a user's device, keyed by a random UUID string rather than
 * by relayId.
 */
package com.pelsalin.data.models.userDeviceRelay

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelsalin.data.models.base.LocalDataModel
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import java.util.Date
import java.util.UUID

/**
 * Because id defaults to a fresh UUID, each construction without an explicit id makes a new key.
 */
@Entity
data class UserDeviceRelayEntity(
    val relayId: Int,
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val type: RelayFunctionalityType,
    val user: String,
    val userDeviceId: String,
    val updateAt: Date
): LocalDataModel
