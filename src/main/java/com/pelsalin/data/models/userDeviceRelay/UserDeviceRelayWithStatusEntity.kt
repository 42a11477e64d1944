/*
 * Room query result that pairs a relay row with its status row.
 */
package com.pelsalin.data.models.userDeviceRelay

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills status by matching relayId alone, and the status's userDeviceId plays no part in that
 * match.
 */
data class UserDeviceRelayWithStatusEntity(
    @Embedded val relay: UserDeviceRelayEntity,
    @Relation(
        parentColumn = "relayId",
        entityColumn = "relayId"
    )
    val status: UserDeviceRelayStatusEntity
)
