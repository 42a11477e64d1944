/*
 * Copies the status entry for one device into the view model state, then pushes that device's
 * current arm state.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus

internal fun UserDeviceManagementViewModel.updateUserDeviceStatuses(
    data: List<UserDeviceStatus>,
    userDeviceId: String
) {
    // find returns the first matching entry, or null when no entry has this id, which clears
    // currentState.
    val userDeviceState = data.find { it.userDeviceId == userDeviceId }
    state = state.copy(
        currentState = userDeviceState
    )
    updateUserDeviceStatusArmState(
        userDeviceId,
        state.armState
    )
}
