/*
 * Wraps the action callback so a click sends OnSmsAndZoneClick with uiState's device id.
 */
package com.pelsalin.rapyton.feature.setting

internal class OnSmsAndZoneHandler(
    private val onAction: (SettingAction) -> Unit,
    private val uiState: SettingState,
) : () -> Unit {
    override fun invoke() {
        // Null device or null id produces an empty string here.
        val userDeviceId = uiState.userDevice?.userDeviceId ?: ""
        onAction(SettingAction.OnSmsAndZoneClick(userDeviceId))
    }
}
