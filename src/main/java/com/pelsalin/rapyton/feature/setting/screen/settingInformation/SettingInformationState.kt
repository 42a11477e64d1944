/*
 * Immutable screen state holding device info, the picked date and time, SIM cards and the
 * selection.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceInfoResponseDomainModel
import com.pelsalin.rapyton.feature.addUserDevice.steps.SimCard

data class SettingInformationState(
    val userDeviceInfo: UserDeviceInfoResponseDomainModel? = null,
    val selectedDate: String? = null,
    val selectedTime: String? = null,
    val simCards: List<SimCard> = emptyList(),
    val selectedSimCard: SimCard? = null,
    val selectedCardId: Int? = 0,
    val defaultCardId: Int? = 0,
    val selectedSimCardChanged: Boolean = false
)
