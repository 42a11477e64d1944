/*
 * Adapts a click into OnSettingInformationClick carrying the user device id held by uiState.
 */
package com.pelsalin.rapyton.feature.setting

internal class OnSettingInformationHandler(
    private val onAction: (SettingAction) -> Unit,
    private val uiState: SettingState,
) : () -> Unit {
    override fun invoke() {
        // When either the device or its id is null, an empty string is used.
        val userDeviceId = uiState.userDevice?.userDeviceId ?: ""
        onAction(SettingAction.OnSettingInformationClick(userDeviceId))
    }
}
