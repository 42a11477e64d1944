/*
 * Maps user device variables both ways: a stored variable entity to its domain response, and a
 * save request plus a log id to a new entity.
 */
package com.pelsalin.data.mappers.userDevice

import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel

import javax.inject.Inject

class UserDeviceVariableMapper @Inject constructor() {
    /**
     * Plain column values are copied across, while the related request pattern variable, response
     * pattern variable and function are always null, so callers must attach them separately.
     */
    fun mapTo(variable: UserDeviceVariableEntity): UserDeviceVariableResponseDomainModel {
        return UserDeviceVariableResponseDomainModel(
            variableId = variable.variableId,
            requestPatternVariableId = variable.requestPatternVariableId,
            responsePatternVariableId = variable.responsePatternVariableId,
            logId = variable.logId,
            functionCode = variable.functionCode,
            userDeviceId = variable.userDeviceId,
            variableValue = variable.variableValue,
            user = variable.user,
            isSend = variable.isSend,
            variableType = variable.variableType,
            createAt = variable.createAt,
            requestPatternVariable = null,
            responsePatternVariable = null,
            function = null
        )
    }

    /**
     * The log id comes from the first argument, not the save request, so every variable saved in
     * one call can share the log it belongs to.
     */
    fun mapTo(logId:String, local: SaveUserDeviceVariableParamDomainModel): UserDeviceVariableEntity {
        return UserDeviceVariableEntity(
            variableId = local.variableId,
            logId = logId,
            userDeviceId = local.userDeviceId,
            functionCode = local.functionCode,
            variableValue = local.variableValue,
            user = local.user,
            isSend = local.isSend,
            variableType = local.variableType,
            requestPatternVariableId = local.requestPatternVariableId,
            responsePatternVariableId = local.responsePatternVariableId,
            createAt = local.createAt
        )
    }
}
