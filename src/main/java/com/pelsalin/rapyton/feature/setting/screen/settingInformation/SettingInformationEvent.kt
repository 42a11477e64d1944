/*
 * One-off result that reports whether changing the SIM card succeeded.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

sealed interface SettingInformationEvent {
    data class OnSimCardChangeResult(val isSuccess: Boolean): SettingInformationEvent
}
