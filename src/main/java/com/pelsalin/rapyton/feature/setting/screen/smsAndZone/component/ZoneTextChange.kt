/*
 * Change handler that stores each new string, empty included, into the shared text state.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

import androidx.compose.runtime.MutableState

internal class ZoneTextChange(
    private val text: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        text.value = it
    }
}
