/*
 * Declares the closed set of action values that code handling this feature can receive, grouped
 * here as arm-state changes, checkbox toggles, modal dismissals, delay timers, long clicks and
 * volume steps. Because the interface is sealed, a `when` over it can be exhaustive without an
 * else branch. Data objects carry no payload, while data classes carry an ArmState, a Boolean flag
 * or a Float volume.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.usecases.userDevice.ArmState

sealed interface UserDeviceManagementAction {
    /**
     * Because armState is a var, equals and hashCode of this action follow its current value, not
     * the value at creation.
     */
    data class OnChangeStateClick(var armState: ArmState) : UserDeviceManagementAction
    data class OnActivateStateClick(var armState: ArmState) : UserDeviceManagementAction
    data object OnActivateSyncStateClick : UserDeviceManagementAction

    data class OnSyncCheckBoxClick(val state: Boolean) : UserDeviceManagementAction

    data class OnActivationCheckBoxClick(val armState: ArmState) : UserDeviceManagementAction

    data object OnModalActivationDismiss : UserDeviceManagementAction
    data object OnModalSyncActivationDismiss : UserDeviceManagementAction

    data object OnModalDateExecutionClick : UserDeviceManagementAction
    data object On5MinuteDelayTimerClick : UserDeviceManagementAction
    data object On10MinuteDelayTimerClick : UserDeviceManagementAction
    data object On15MinuteDelayTimerClick : UserDeviceManagementAction
    data object On20MinuteDelayTimerClick : UserDeviceManagementAction
    data object OnModalTimingClick : UserDeviceManagementAction


    /**
     * Carries both the chosen ArmState and its checked flag, so one action covers selecting and
     * clearing a type.
     */
    data class OnChangeTypeActivationDialogClick(
        val type: ArmState,
        val isChecked: Boolean
    ) : UserDeviceManagementAction

    data class OnModalActivationLongClick(
        val type: ArmState,
    ) : UserDeviceManagementAction

    data object OnModalLongClickDismiss : UserDeviceManagementAction

    data object OnModalVolumeClick : UserDeviceManagementAction
    data object OnUpVolume : UserDeviceManagementAction
    data object OnDownVolume : UserDeviceManagementAction
    /**
     * Without an argument, OnVolumeChange() carries a volume of 0f.
     */
    data class OnVolumeChange(val volume: Float = 0f) : UserDeviceManagementAction

}
