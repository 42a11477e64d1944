/*
 * Writes each year value it is called with into the shared yearState, replacing the previous
 * value.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

internal class YearChangeListener(
    private val yearState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        yearState.value = value
    }
}
