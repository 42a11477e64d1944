/*
 * Screen state for the relay list, empty until the view model publishes mapped relays.
 */
package com.pelsalin.rapyton.feature.relay

import com.pelsalin.domain.models.responseModels.relay.RelayUi

data class RelayState(
    val relayList:List<RelayUi> = emptyList()
)
