/*
 * Converts stored user device rows and device function rows into their domain response models.
 * Each overload maps one source type.
 */
package com.pelsalin.data.mappers.userDevice

import com.pelsalin.data.models.deviceFunction.DeviceFunctionWithVariablesAndPatterns
import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceFunctionResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel

import javax.inject.Inject

class UserDeviceMapper @Inject constructor() {
    /**
     * Some fields are renamed on the way: userDeviceName becomes userDeviceModelName,
     * encryptedPassword becomes password, and sort becomes position.
     */
    fun mapTo(local: UserDeviceEntity): UserDeviceResponseDomainModel {
        return UserDeviceResponseDomainModel(
            userDeviceId = local.userDeviceId,
            deviceCode = local.deviceCode,
            userDeviceModelName = local.userDeviceName,
            phoneNumber = local.phoneNumber,
            cardId = local.cardId,
            password =  local.encryptedPassword,
            icon = local.icon,
            position = local.sort
        )
    }

    /**
     * Only the nested function record is read. Both pattern variable lists are set to empty lists,
     * whatever variables the source row carries.
     */
    fun mapTo(local: DeviceFunctionWithVariablesAndPatterns): UserDeviceFunctionResponseDomainModel {
        return UserDeviceFunctionResponseDomainModel(
            functionCode = local.function.functionCode,
            key = local.function.key,
            title = local.function.title,
            description = local.function.description,
            requestPattern = local.function.requestPattern,
            responsePattern = local.function.responsePattern,
            responsePatternVariables = emptyList(),
            requestPatternVariables = emptyList()
        )
    }

}
