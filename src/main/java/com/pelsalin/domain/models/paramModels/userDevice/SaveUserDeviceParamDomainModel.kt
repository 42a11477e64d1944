/*
 * Bundles the fields for saving a user device into one ParamDomainModel value, where cardId and
 * device may be null.
 */
package com.pelsalin.domain.models.paramModels.userDevice

import com.pelsalin.domain.models.paramModels.ParamDomainModel

data class SaveUserDeviceParamDomainModel(
    val modelName: String,
    val description: String,
    val phoneNumber: String,
    val userDeviceId: String,
    val password: String,
    val icon: String,
    val isPartition: Boolean,
    val isIdentification: Boolean,
    val cardId: Int?,
    val device: Device?
) : ParamDomainModel {
    /**
     * Three of its properties are var, so they can change after construction.
     */
    data class Device(
        var deviceCode: String,
        var relayCount: Int,
        var zoneCount: Int,
        val remoteCount: Int,
    )
}
