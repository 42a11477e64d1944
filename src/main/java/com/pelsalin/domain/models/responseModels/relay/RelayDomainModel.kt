/*
 * Describes one relay of a user device; updateAt defaults to construction time.
 */
package com.pelsalin.domain.models.responseModels.relay

import java.util.Date

class RelayDomainModel(
    val userDeviceId: String,
    val relayId: Int,
    val type: RelayFunctionalityType,
    val name: String = "",
    val user: String = "",
    val updateAt: Date = Date()
)
