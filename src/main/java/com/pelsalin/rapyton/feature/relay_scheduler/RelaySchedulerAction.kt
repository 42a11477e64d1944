/*
 * Defines the user inputs sent through the scheduler screen's onAction callback, covering back
 * navigation, timer pickers, day-choice options and the calendar dialog.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

sealed interface RelaySchedulerAction {
    data object OnBackClick : RelaySchedulerAction
    data object OnSpecificDayAndTimeClick : RelaySchedulerAction
    data class OnTimerClick(val type: TimeType) : RelaySchedulerAction
    /**
     * Hour and minute arrive as separate String selections, and a separate confirm action follows
     * them.
     */
    data class SelectedPowerOnHour(val hour: String) : RelaySchedulerAction
    data class SelectedPowerOnMinute(val minute: String) : RelaySchedulerAction
    data object OnConfirmPowerOnTimerClick : RelaySchedulerAction
    /**
     * Power-off selection mirrors the power-on actions with its own hour, minute and confirm
     * steps.
     */
    data class SelectedPowerOffHour(val hour: String) : RelaySchedulerAction
    data class SelectedPowerOffMinute(val minute: String) : RelaySchedulerAction
    data object OnConfirmPowerOffTimerClick : RelaySchedulerAction
    /**
     * Dismissing the timer modal is its own action, apart from either confirm action.
     */
    data object OnModalTimerDismiss : RelaySchedulerAction
    data object OnJustTodayClick : RelaySchedulerAction
    data object OnCalendarClick : RelaySchedulerAction
    data object OnCancelCalendarClick : RelaySchedulerAction
    data object OnSelectedDaysClick : RelaySchedulerAction
    data object OnAllWeekdaysClick : RelaySchedulerAction
}
