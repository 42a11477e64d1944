/*
 * When a minute field loses focus, reads the stored power-on or power-off minute chosen by the
 * modal type. If that minute has exactly one character, it sends the minute back through onAction
 * with a leading zero.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

import androidx.compose.ui.focus.FocusState
import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerAction
import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerState
import com.pelsalin.rapyton.feature.relay_scheduler.TimeType

// Pads a single-digit minute with a leading zero once the field loses focus.
private class MinutePaddingOnFocusLost(
    private val modalType: TimeType,
    private val state: RelaySchedulerState,
    private val onAction: (RelaySchedulerAction) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Gaining focus does nothing; only a focus loss can trigger padding.
        if (!focusState.isFocused) {
            // The minute comes from the state object given at construction, so it is only as
            // current as that instance.
            val selectedMinute =
                when (modalType) {
                    TimeType.ON -> state.selectedPowerOnMinute
                    TimeType.OFF -> state.selectedPowerOffMinute
                }
            // Empty and two-character values are left unchanged; for example "5" becomes "05".
            if (selectedMinute.length == 1) {
                val action =
                    when (modalType) {
                        TimeType.ON ->
                            RelaySchedulerAction.SelectedPowerOnMinute("0${state.selectedPowerOnMinute}")
                        TimeType.OFF ->
                            RelaySchedulerAction.SelectedPowerOffMinute("0${state.selectedPowerOffMinute}")
                    }
                onAction(action)
            }
        }
    }
}
