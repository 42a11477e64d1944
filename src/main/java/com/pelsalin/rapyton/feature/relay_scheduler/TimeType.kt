/*
 * Selects which of the two relay timers, power on or off.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

enum class TimeType {
    ON,
    OFF
}
