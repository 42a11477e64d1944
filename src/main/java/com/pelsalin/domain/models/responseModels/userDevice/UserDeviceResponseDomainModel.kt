/*
 * Holds one user device as a domain response, with its identifiers, credentials, icon and
 * position; phoneNumber and device are var, so holders can change them in place.
 */
package com.pelsalin.domain.models.responseModels.userDevice

import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel

/**
 * device, trickFile and status default to null, so a new instance has no linked device or status.
 */
data class UserDeviceResponseDomainModel(
    val userDeviceId: String,
    val deviceCode: String,
    val userDeviceModelName: String,
    var phoneNumber: String,
    val cardId: Int?,
    val password: String,
    val icon: String,
    val trickFile: Int? = null,
    val position: Int,
    var device: DeviceResponseDomainModel? = null,
    val status: UserDeviceStatus? = null
) : ResponseDomainModel
