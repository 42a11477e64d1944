package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Sends the selected date back through the action handler as the device date.
 */
internal class UserDeviceDateAction(
    private val onAction: (SettingInformationAction) -> Unit,
    private val selectedDate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Reads the date when invoked and forwards the string without parsing or validation.
        onAction(SettingInformationAction.OnUserDeviceDate(selectedDate.value))
    }
}
