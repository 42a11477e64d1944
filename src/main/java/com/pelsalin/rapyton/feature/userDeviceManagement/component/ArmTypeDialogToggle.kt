/*
 * Flips one dialog checkbox. On invoke it picks the flag matching its ArmState from the state
 * captured at construction, negates it, and sends OnChangeTypeActivationDialogClick with that type
 * and value.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementState

internal class ArmTypeDialogToggle(
    private val action: (UserDeviceManagementAction) -> Unit,
    private val type: ArmState,
    private val state: UserDeviceManagementState
): () -> Unit {
    override fun invoke() {
        // Pream maps to the mid flag, so isMidActivationDialogChecked true sends isChecked false.
        val newValue = when(type){
            ArmState.Arm -> !state.isActivationDialogChecked
            ArmState.Pream -> !state.isMidActivationDialogChecked
            ArmState.Disarm -> !state.isDeActivationDialogChecked
        }
        action(UserDeviceManagementAction.OnChangeTypeActivationDialogClick(type = type, isChecked = newValue))
    }
}
