/*
 * Lists the user actions the information screen can send, each carrying its new value, such as a
 * picked date, time, password or SIM card.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import com.pelsalin.rapyton.feature.addUserDevice.steps.SimCard

sealed interface SettingInformationAction{
    data class OnDateSelected(val date: String): SettingInformationAction
    data class OnTimeSelected(val time: String): SettingInformationAction
    data class OnUserDeviceDate(val newDate: String): SettingInformationAction
    data class OnUserDevicePasswordChanged(val newPassword: String): SettingInformationAction
    data class OnSimCardSelected(val simCard: SimCard): SettingInformationAction
    /**
     * Carries no data and confirms the SIM card change rather than picking a card.
     */
    data object OnChangeSimCardConfirm : SettingInformationAction

}
