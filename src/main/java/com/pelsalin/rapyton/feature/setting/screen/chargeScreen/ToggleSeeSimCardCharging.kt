/*
 * Callback that toggles the held selection between "SeeSimCardCharging" and null.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.MutableState

internal class ToggleSeeSimCardCharging(
    private val selection: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Calling it twice returns the selection to null, and any other selected value is
        // overwritten.
        selection.value = if (selection.value == "SeeSimCardCharging") null else "SeeSimCardCharging"
    }
}
