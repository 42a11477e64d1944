/*
 * Lists the repeat modes a relay schedule can be set to.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

enum class RelayTimeTypes {
    JUST_TODAY,
    ALL_WEEKDAYS,
    SELECTED_DAYS,
    SPECIFIC_DATE_AND_TIME
}
