/*
 * Sealed root type for one-time events of this screen, declared with an empty body.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone

sealed interface SmsAndZoneEvent {
}
