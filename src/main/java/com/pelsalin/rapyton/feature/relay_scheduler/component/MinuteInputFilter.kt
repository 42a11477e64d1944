/*
 * Checks each edit of a minute text field and, if it passes, sends it as the power-on or power-off
 * minute action, chosen by the modal type. A rejected edit produces no action.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerAction
import com.pelsalin.rapyton.feature.relay_scheduler.TimeType

// Accepts at most two characters; numeric input must be a valid minute.
private class MinuteInputFilter(
    private val onAction: (RelaySchedulerAction) -> Unit,
    private val modalType: TimeType
) : (String) -> Unit {
    override fun invoke(changedValue: String) {
        // Anything longer than two characters is rejected before parsing, so "100" is dropped.
        val valueFilter = changedValue.length == 0 || changedValue.length <= 2
        if (valueFilter) {
            // Text that does not parse as an integer, including an emptied field, yields null and
            // is accepted. Numbers must fall in 0..59, so "60" and "-5" are dropped.
            val intMinuteFilter =
                changedValue.toIntOrNull()
                    ?.let { it in 0..59 } ?: true
            if (intMinuteFilter) {
                val action =
                    when (modalType) {
                        TimeType.ON ->
                            RelaySchedulerAction.SelectedPowerOnMinute(changedValue)
                        TimeType.OFF ->
                            RelaySchedulerAction.SelectedPowerOffMinute(changedValue)
                    }
                onAction(action)
            }
        }
    }
}
