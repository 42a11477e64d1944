/*
 * Lists each user interaction the relay settings screen can report, as one sealed set so a `when`
 * over it can be exhaustive.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay

import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.relay.RelayUi

sealed interface SettingRelayAction {
    data object OnBackClick : SettingRelayAction
    data class OnItemClick(val relay: RelayUi) : SettingRelayAction
    data class OnRelayTitleChange(val value: String) : SettingRelayAction
    /**
     * Chooses a functionality type inside the edit modal.
     */
    data class OnModalRelayTypeClick(val type: RelayFunctionalityType) : SettingRelayAction
    /**
     * Carries the requested visibility rather than a toggle.
     */
    data class OnModalVisibilityChange(val isVisible: Boolean) : SettingRelayAction
    data class OnRelayEditConfirm(val relay: RelayUi) : SettingRelayAction
}
