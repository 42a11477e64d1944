/*
 * Holds the immutable UI state of the relay scheduler screen: the chosen schedule type, which
 * dialogs and time pickers are open, the hour and minute being picked, and the confirmed on and
 * off times as text.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

data class RelaySchedulerState(
    val isLoading: Boolean = false,

    val reminderSwitch: Boolean = false,

    val relayTimeSelectedState: RelayTimeTypes = RelayTimeTypes.JUST_TODAY,
    val isCalendarOpen: Boolean = false,
    val isDialogCancel: Boolean = false,

    val timerType: TimeType = TimeType.OFF,

    val isPowerOnTimerOpen: Boolean = false,
    val isPowerOffTimerOpen: Boolean = false,

    val selectedPowerOnHour: String = "",
    val selectedPowerOnMinute: String = "",

    val selectedPowerOffHour: String = "",
    val selectedPowerOffMinute: String = "",

    val submittedPowerOnTimer: String = "20:00",
    val submittedPowerOffTimer: String = "20:00",

)
