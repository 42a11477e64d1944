/*
 * Function object that sets the shared expanded flag to true, so readers of that state recompose.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

import androidx.compose.runtime.MutableState

internal class ZoneMenuExpand(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
