/*
 * Callback that writes each received string into the held Compose state, replacing the previous
 * value.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.MutableState

internal class NumberChanged(
    private val number: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        number.value = it
    }
}
