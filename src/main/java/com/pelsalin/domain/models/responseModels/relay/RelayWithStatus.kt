/*
 * Joins a relay's description with a RelayStatus so both travel as one value.
 */
package com.pelsalin.domain.models.responseModels.relay

data class RelayWithStatus(
    val relayDomainModel: RelayDomainModel,
    val status: RelayStatus
)
