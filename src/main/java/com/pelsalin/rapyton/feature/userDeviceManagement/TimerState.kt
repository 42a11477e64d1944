/*
 * Five timer settings, declared from TIMER_OFF to TIMER_HIGH; ordinals follow that order.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

enum class TimerState {
    TIMER_OFF, TIMER_LOW, TIMER_MID , TIMER_MOD_HIGH, TIMER_HIGH;
}
