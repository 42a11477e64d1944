/*
 * Checks each edit of an hour text field and, if it passes, sends it as the power-on or power-off
 * hour action, chosen by the modal type. A rejected edit produces no action.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerAction
import com.pelsalin.rapyton.feature.relay_scheduler.TimeType

// Accepts at most two characters; numeric input must be a valid 24-hour value.
private class HourInputFilter(
    private val onAction: (RelaySchedulerAction) -> Unit,
    private val modalType: TimeType
) : (String) -> Unit {
    override fun invoke(changedValue: String) {
        // Anything longer than two characters is rejected before parsing, so "123" is dropped.
        val valueFilter = changedValue.length == 0 || changedValue.length <= 2
        if (valueFilter) {
            // Text that does not parse as an integer, including an emptied field, yields null and
            // is accepted. Numbers must fall in 0..23, so "24" and "-1" are dropped.
            val intHourFilter =
                changedValue.toIntOrNull()
                    ?.let { it in 0..23 } ?: true
            if (intHourFilter) {
                val action =
                    when (modalType) {
                        TimeType.ON ->
                            RelaySchedulerAction.SelectedPowerOnHour(changedValue)
                        TimeType.OFF ->
                            RelaySchedulerAction.SelectedPowerOffHour(changedValue)
                    }
                onAction(action)
            }
        }
    }
}
