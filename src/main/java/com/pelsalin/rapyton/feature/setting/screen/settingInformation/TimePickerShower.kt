/*
 * Adapts a prebuilt TimePickerDialog into a no-argument callback that shows it.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import android.app.TimePickerDialog

/**
 * Opens the time picker dialog.
 */
private class TimePickerShower(
    private val timePickerDialog: TimePickerDialog,
) : () -> Unit {
    override fun invoke() {
        // Reuses the same dialog instance.
        timePickerDialog.show()
    }
}
