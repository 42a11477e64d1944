/*
 * Sets a shared Compose state flag to true when invoked as a callback.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Shows the date picker.
 */
private class DatePickerOpener(
    private val showDatePicker: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Repeated calls keep it true.
        showDatePicker.value = true
    }
}
