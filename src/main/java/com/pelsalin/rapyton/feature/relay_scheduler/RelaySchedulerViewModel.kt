/*
 * Turns each screen action into a new RelaySchedulerState held in Compose observable state, so the
 * UI recomposes on every change. Only onAction writes the state, since the setter is private. Hour
 * and minute picks are kept as raw strings. A confirm action later zero-pads them and joins them
 * into the submitted HH:MM text. For a timer's text to reflect the user's choice, its picks must
 * arrive before its confirm action.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class RelaySchedulerViewModel @Inject constructor() : ViewModel() {

    /**
     * Each action replaces the whole state object with a copy rather than changing fields in
     * place, which is what lets the mutableStateOf delegate notice the change and trigger
     * recomposition.
     */
    var state by mutableStateOf(RelaySchedulerState())
        private set

    fun onAction(action: RelaySchedulerAction) {
        when (action) {
            // Going back is the navigation's; the state stays as it is.
            RelaySchedulerAction.OnBackClick -> {}

            RelaySchedulerAction.OnAllWeekdaysClick -> {
                state = state.copy(
                    relayTimeSelectedState = RelayTimeTypes.ALL_WEEKDAYS
                )
            }

            RelaySchedulerAction.OnJustTodayClick -> {
                state = state.copy(
                    relayTimeSelectedState = RelayTimeTypes.JUST_TODAY
                )
            }

            RelaySchedulerAction.OnSelectedDaysClick -> {
                state = state.copy(
                    relayTimeSelectedState = RelayTimeTypes.SELECTED_DAYS
                )
            }

            RelaySchedulerAction.OnSpecificDayAndTimeClick -> {
                state = state.copy(
                    relayTimeSelectedState = RelayTimeTypes.SPECIFIC_DATE_AND_TIME
                )
            }

            RelaySchedulerAction.OnCalendarClick -> {
                state = state.copy(
                    isCalendarOpen = true
                )
            }

            RelaySchedulerAction.OnCancelCalendarClick -> {
                state = state.copy(
                    isCalendarOpen = false
                )
            }

            RelaySchedulerAction.OnModalTimerDismiss -> {
                // Closes both pickers at once, because the dismiss action does not say which one
                // was open.
                state = state.copy(
                    isPowerOnTimerOpen = false,
                    isPowerOffTimerOpen = false
                )
            }

            is RelaySchedulerAction.OnTimerClick -> {
                // Opens only the picker for the requested type and leaves the other picker's flag
                // as it was, while a dismiss clears both.
                state = when (action.type) {
                    TimeType.ON -> state.copy(
                        isPowerOnTimerOpen = true
                    )
                    TimeType.OFF -> state.copy(
                        isPowerOffTimerOpen = true
                    )
                }
            }

            is RelaySchedulerAction.SelectedPowerOnMinute -> {
                // Picked values are stored exactly as given, with no range check or padding,
                // because formatting waits for the confirm action.
                state = state.copy(
                    selectedPowerOnMinute = action.minute
                )
            }

            is RelaySchedulerAction.SelectedPowerOnHour -> {
                state = state.copy(
                    selectedPowerOnHour = action.hour
                )
            }
            is RelaySchedulerAction.SelectedPowerOffMinute -> {
                state = state.copy(
                    selectedPowerOffMinute = action.minute
                )
            }

            is RelaySchedulerAction.SelectedPowerOffHour -> {
                state = state.copy(
                    selectedPowerOffHour = action.hour
                )
            }

            RelaySchedulerAction.OnConfirmPowerOnTimerClick -> {
                // Built from the last picked hour and minute, so hour "7" and minute "5" give
                // "07:05". The open-picker flags are left untouched here.
                state = state.copy(
                    submittedPowerOnTimer = "${state.selectedPowerOnHour.toFormattedTime()}:${state.selectedPowerOnMinute.toFormattedTime()}"
                )
            }

            RelaySchedulerAction.OnConfirmPowerOffTimerClick -> {
                state = state.copy(
                    submittedPowerOffTimer = "${state.selectedPowerOffHour.toFormattedTime()}:${state.selectedPowerOffMinute.toFormattedTime()}"
                )
            }

        }
    }


}

// Pads a single-digit hour or minute with a leading zero.
private fun String.toFormattedTime(): String {
    // Only strings of length exactly one are padded, so "12" stays "12" and an empty selection
    // stays empty.
    return when {
        this.length == 1 -> "0$this"
        else -> this
    }
}
