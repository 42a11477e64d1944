/*
 * Converts a click into OnRemoteClick, taking the device id from the SettingState passed in.
 */
package com.pelsalin.rapyton.feature.setting

internal class OnRemoteHandler(
    private val onAction: (SettingAction) -> Unit,
    private val uiState: SettingState,
) : () -> Unit {
    override fun invoke() {
        // A null userDevice or userDeviceId still dispatches, using an empty string.
        val userDeviceId = uiState.userDevice?.userDeviceId ?: ""
        onAction(SettingAction.OnRemoteClick(userDeviceId))
    }
}
