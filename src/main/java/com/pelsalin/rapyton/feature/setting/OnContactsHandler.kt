/*
 * Adapts a zero-argument click into OnContactsClick carrying the device id from the given state.
 */
package com.pelsalin.rapyton.feature.setting

internal class OnContactsHandler(
    private val onAction: (SettingAction) -> Unit,
    private val uiState: SettingState,
) : () -> Unit {
    override fun invoke() {
        // A null device or null id still dispatches, with an empty string.
        val userDeviceId = uiState.userDevice?.userDeviceId ?: ""
        onAction(SettingAction.OnContactsClick(userDeviceId))
    }
}
