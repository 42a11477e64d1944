/*
 * Immutable snapshot of the help screen: its help items, the device id and an optional error
 * message.
 */
package com.pelsalin.rapyton.feature.help

import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel

data class HelpUiState(
    val items:List<DeviceHelpItemResponseDomainModel> = emptyList(),
    val userDeviceId:String = "",
    val error:String? = null
)
