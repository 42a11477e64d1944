/*
 * Writes each day value it is called with into the shared dayState, replacing the previous value.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

internal class DayChangeListener(
    private val dayState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        dayState.value = value
    }
}
