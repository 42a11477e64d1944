/*
 * Wraps a shared Boolean state as a no-argument callback that flips the value on each call.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

private class ExpandableCardToggle(
	private val expandedState: MutableState<Boolean>
) : () -> Unit {

	override fun invoke() {
		expandedState.value = !expandedState.value
	}
}
