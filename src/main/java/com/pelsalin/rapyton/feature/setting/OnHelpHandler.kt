/*
 * Converts a click into OnHelpClick with the user device id read from uiState.
 */
package com.pelsalin.rapyton.feature.setting

internal class OnHelpHandler(
    private val onAction: (SettingAction) -> Unit,
    private val uiState: SettingState,
) : () -> Unit {
    override fun invoke() {
        // Missing device or id falls back to an empty string.
        val userDeviceId = uiState.userDevice?.userDeviceId ?: ""
        onAction(SettingAction.OnHelpClick(userDeviceId))
    }
}
