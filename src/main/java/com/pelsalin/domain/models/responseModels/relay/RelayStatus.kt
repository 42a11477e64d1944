/*
 * Pairs a relay's sync state with its device; sendTime stays null unless given.
 */
package com.pelsalin.domain.models.responseModels.relay

import java.util.Date

data class RelayStatus(
    val relayId: Int,
    val state: RelaySyncState,
    val userDeviceId: String,
    val sendTime: Date? = null
)
