/*
 * Singleton action callback whose invoke ignores every UserDeviceManagementAction, so passing it
 * silently drops events.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction

internal object ModalActivationLongPressEmptyAction : (UserDeviceManagementAction) -> Unit{
    override fun invoke(it: UserDeviceManagementAction) {
    }
}
