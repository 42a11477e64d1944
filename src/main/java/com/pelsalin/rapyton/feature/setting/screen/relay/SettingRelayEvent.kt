/*
 * Sealed event type for the relay settings screen, with no subtypes declared.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay

sealed interface SettingRelayEvent
