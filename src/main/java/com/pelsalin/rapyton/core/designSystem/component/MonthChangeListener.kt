/*
 * Writes each month name it is called with into the shared monthState, replacing the previous
 * value.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

internal class MonthChangeListener(
    private val monthState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        monthState.value = value
    }
}
