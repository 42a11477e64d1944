/*
 * When an hour field loses focus, reads the stored power-on or power-off hour chosen by the modal
 * type. If that hour has exactly one character, it sends the hour back through onAction with a
 * leading zero.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

import androidx.compose.ui.focus.FocusState
import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerAction
import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerState
import com.pelsalin.rapyton.feature.relay_scheduler.TimeType

// Pads a single-digit hour with a leading zero once the field loses focus.
private class HourPaddingOnFocusLost(
    private val modalType: TimeType,
    private val state: RelaySchedulerState,
    private val onAction: (RelaySchedulerAction) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Gaining focus does nothing; only a focus loss can trigger padding.
        if (!focusState.isFocused) {
            // The hour comes from the state object given at construction, so it is only as current
            // as that instance.
            val selectedHour =
                when (modalType) {
                    TimeType.ON -> state.selectedPowerOnHour
                    TimeType.OFF -> state.selectedPowerOffHour
                }
            // Empty and two-character values are left unchanged; for example "7" becomes "07".
            if (selectedHour.length == 1) {
                val action =
                    when (modalType) {
                        TimeType.ON ->
                            RelaySchedulerAction.SelectedPowerOnHour("0${state.selectedPowerOnHour}")
                        TimeType.OFF ->
                            RelaySchedulerAction.SelectedPowerOffHour("0${state.selectedPowerOffHour}")
                    }
                onAction(action)
            }
        }
    }
}
