/*
 * Wraps the action callback so a click sends OnRelaysClick with the id of uiState's device.
 */
package com.pelsalin.rapyton.feature.setting

internal class OnRelaysHandler(
    private val onAction: (SettingAction) -> Unit,
    private val uiState: SettingState,
) : () -> Unit {
    override fun invoke() {
        // If userDevice or its id is null, an empty string is sent.
        val userDeviceId = uiState.userDevice?.userDeviceId ?: ""
        onAction(SettingAction.OnRelaysClick(userDeviceId))
    }
}
