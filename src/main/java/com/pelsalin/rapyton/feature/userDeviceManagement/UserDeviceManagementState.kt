/*
 * Holds the immutable UI state of one user device's management screen: the loaded device, which
 * modals and sections are open, checkbox flags, volume and timer settings, and arm and sync state.
 * The defaults describe the screen before any device is loaded, with only the syncing modal open.
 * Computed properties pair two ArmState fields to decide which arm mode shows as activated or
 * selected.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.domain.usecases.userDevice.SyncSate

data class UserDeviceManagementState(
    val userDevice: UserDeviceResponseDomainModel? = null,
    val isModalActivationOpen: Boolean = false,
    val isModalLongClickOpen: Boolean = false,
    val onModalActivationTypeChange: ArmState = ArmState.Arm,
    val isActivationDialogChecked: Boolean = false,
    val isMidActivationDialogChecked: Boolean = false,
    val isDeActivationDialogChecked: Boolean = false,
    val isSyncModalChecked: Boolean = false,
    val isSynCheckBoxChecked: Boolean = false,
    val isModalArmingOpen: Boolean = false,
    val isModalSyncingOpen: Boolean = true,
    // ui business logic
    val armState: ArmState? = null,
    val lastUpdate: String? = null,
    val syncSate: SyncSate? = null,
    val armingState: ArmState? = null,
    val isActivated: ArmState? = null,
    val isSelected: ArmState? = null,

    val isDateExecutionOpen: Boolean = false,
    val isTimingOpen: Boolean = false,
    val isVolumeOpen: Boolean = false,

    val volumeRange: Float = 0f,
    val volumeState: VolumeState = VolumeState.VOLUME_OFF,
    val timerState: TimerState = TimerState.TIMER_OFF,

    val currentState: UserDeviceStatus? = null
) {
    /**
     * An action counts as activated only when armState and isActivated both hold that same mode.
     * For example, armState Arm with isActivated still null gives false.
     */
    val isArmUiActionActivated
        get() = armState == ArmState.Arm && isActivated == ArmState.Arm
    val isHalfArmUiActionActivated
        get() = armState == ArmState.Pream && isActivated == ArmState.Pream
    val isDisArmUiActionActivated
        get() = armState == ArmState.Disarm && isActivated == ArmState.Disarm

    /**
     * Selection follows the same rule but pairs armingState with isSelected, so it is tracked
     * apart from activation.
     */
    val isArmUiActionSelected
        get() = armingState == ArmState.Arm && isSelected == ArmState.Arm
    val isHalfArmUiActionSelected
        get() = armingState == ArmState.Pream && isSelected == ArmState.Pream
    val isDisArmUiActionSelected
        get() = armingState == ArmState.Disarm && isSelected == ArmState.Disarm
}
