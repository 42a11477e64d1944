/*
 * Click handler for one zone entry: records its fixed zone in the selected state, then closes the
 * menu by clearing expanded.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

import androidx.compose.runtime.MutableState

internal class ZoneSelectAction(
    private val zone: Int,
    private val selectedZone: MutableState<Int>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedZone.value = zone
        expanded.value = false
    }
}
