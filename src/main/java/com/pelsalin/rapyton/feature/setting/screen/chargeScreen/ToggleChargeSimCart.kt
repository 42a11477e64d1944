/*
 * Callback that toggles the held selection between "ChargeSimCart" and null.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.MutableState

internal class ToggleChargeSimCart(
    private val selection: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // A second call clears the selection, and any other selected value is replaced, not kept.
        selection.value = if (selection.value == "ChargeSimCart") null else "ChargeSimCart"
    }
}
