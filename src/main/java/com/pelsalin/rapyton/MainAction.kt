/*
 * Sealed set of main-level actions, some carrying a Boolean flag; an exhaustive when over
 * MainAction must handle every subtype listed here.
 */
package com.pelsalin.rapyton

sealed interface MainAction {

    data class OnSyncAllDevicesClick(val isClicked: Boolean) : MainAction
    data object OnDismissTriggerDialog : MainAction
    data object OnNavigateToTriggerUserDevice : MainAction
    data object OnAllModalClick : MainAction
    /**
     * These toggle actions carry the new checked value, not a flip request.
     */
    data class OnTurnOffNextAlarmSound(val isChecked: Boolean) : MainAction
    data class OnTurnOffAlarmClick(val isChecked: Boolean) : MainAction
    data class OnTurnOffAlarmAndCallClick(val isChecked: Boolean) : MainAction
    data object OnTurnOffAlarmSound : MainAction

}
