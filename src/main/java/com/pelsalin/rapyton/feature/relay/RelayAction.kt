/*
 * User actions that the relay screen passes to RelayViewModel.onAction for handling.
 */
package com.pelsalin.rapyton.feature.relay

import com.pelsalin.domain.models.responseModels.relay.RelayUi
import com.pelsalin.domain.usecases.relay.RelayMode

sealed interface RelayAction {
    data object OnBackClick : RelayAction
    data object OnRelaySchedulerClick : RelayAction
    /**
     * The view model acts on this mode only when it is ON or OFF.
     */
    data class OnRelayDecisiveClick(
        val mode: RelayMode,
        val relayItem: RelayUi
    ) : RelayAction
    data class OnRelayMomentaryClick(val relayItem: RelayUi) : RelayAction
}
