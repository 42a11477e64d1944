/*
 * Holds the home screen's device list, the per-device statuses matched by userDeviceId, and an
 * optional error message; the lists default to empty and the error to null.
 */
package com.pelsalin.rapyton.feature.homePage

import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus

data class HomeUiState(
    val items: List<UserDeviceResponseDomainModel> = emptyList(),
    val states: List<UserDeviceStatus> = emptyList(),
    val error: String? = null
)
