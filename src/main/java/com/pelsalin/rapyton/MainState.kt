/*
 * Immutable main UI state; every flag defaults to false and the triggered device id defaults to
 * null.
 */
package com.pelsalin.rapyton

data class MainState(
    val isAlarmTriggered: Boolean = false,
    val isAlarmChecked: Boolean = false,
    val isAlarmAndCallChecked: Boolean = false,
    val isAlarmSoundChecked : Boolean = false,
    val triggeredUserDeviceId: String? = null,
    val isSyncAllDevicesClick: Boolean? = false,
    val isDarkModeEnabled : Boolean = false
)
