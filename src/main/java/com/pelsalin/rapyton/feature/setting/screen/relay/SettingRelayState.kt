/*
 * Immutable screen state whose defaults are: config closed, a default RelayUi, no relays.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay

import com.pelsalin.domain.models.responseModels.relay.RelayUi

data class SettingRelayState(
    val isRelayConfigOpen: Boolean = false,
    val openedRelaySetting: RelayUi = RelayUi(),
    val relayList: List<RelayUi> = emptyList()
)
