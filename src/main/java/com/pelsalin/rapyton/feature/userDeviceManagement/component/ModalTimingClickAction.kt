/*
 * Zero-argument click callback that sends OnModalTimingClick to the wrapped action handler each
 * time it is invoked.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction

internal class ModalTimingClickAction internal constructor(
    private val action : (UserDeviceManagementAction) -> Unit,
): () -> Unit{
    override fun invoke() {
        action(UserDeviceManagementAction.OnModalTimingClick)
    }
}
