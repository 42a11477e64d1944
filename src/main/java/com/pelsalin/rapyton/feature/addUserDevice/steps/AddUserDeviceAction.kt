/*
 * Lists the user inputs of the add-device step flow as one sealed type, so a `when` over it must
 * cover every case.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

import com.pelsalin.rapyton.feature.addUserDevice.component.Step

sealed interface AddUserDeviceAction {
    data object OnBackClick : AddUserDeviceAction
    data class OnStepBackClick(val currentStep: Step) : AddUserDeviceAction
    data object OnScannerClick : AddUserDeviceAction
    data object OnStep1SubmitClick : AddUserDeviceAction
    data class OnNavigateToStepClick(val currentStep: Step) : AddUserDeviceAction
    data object OnStep2SubmitClick : AddUserDeviceAction
    /**
     * Carries a callback supplied by the caller; because it is a `var`, it can be reassigned after
     * the action is built.
     */
    data class OnStep3SubmitClick(var onSuccess: () -> Unit) : AddUserDeviceAction
}
