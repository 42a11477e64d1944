/*
 * Function object that closes the menu by writing false to the shared expanded state.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

import androidx.compose.runtime.MutableState

internal class ZoneMenuCollapse(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
