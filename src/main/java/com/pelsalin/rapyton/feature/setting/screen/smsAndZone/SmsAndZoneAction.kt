/*
 * Declares the user actions that the view model's onAction handles, each carrying the requested
 * modal visibility.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone

sealed interface SmsAndZoneAction {
    data class OnModalAlarmSmsChangeClick(val isVisibility: Boolean) : SmsAndZoneAction
    data class OnModalAlarmChangeSmsZoneClick(val isVisibility: Boolean) : SmsAndZoneAction
}
