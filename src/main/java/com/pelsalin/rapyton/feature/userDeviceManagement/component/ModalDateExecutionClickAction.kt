/*
 * Zero-argument click callback that sends OnModalDateExecutionClick to the wrapped action handler
 * each time it is invoked.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction

internal class ModalDateExecutionClickAction internal constructor(
    private val action: (UserDeviceManagementAction) -> Unit,
): () -> Unit {
    override fun invoke() {
        action(UserDeviceManagementAction.OnModalDateExecutionClick)
    }
}
