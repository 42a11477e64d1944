/*
 * Writes each value it receives into selectedPartState, so readers of that state see the latest
 * selection.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

internal class SelectedPartChangeListener(
    private val selectedPartState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        selectedPartState.value = value
    }
}
