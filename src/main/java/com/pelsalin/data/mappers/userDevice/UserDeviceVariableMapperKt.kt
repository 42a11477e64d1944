/*
 * Converts a stored user device variable entity to its domain response model as an extension
 * function.
 */
@file:JvmName("UserDeviceVariableMapperKt")

package com.pelsalin.data.mappers.userDevice

import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel

/**
 * Produces the same mapping as UserDeviceVariableMapper.mapTo: it copies the columns and leaves
 * the request pattern, response pattern and function links null.
 */
fun UserDeviceVariableEntity.toUserDeviceVariableResponseDomainModel(): UserDeviceVariableResponseDomainModel {
    return UserDeviceVariableResponseDomainModel(
        variableId = variableId,
        requestPatternVariableId = requestPatternVariableId,
        responsePatternVariableId = responsePatternVariableId,
        logId = logId,
        functionCode = functionCode,
        userDeviceId = userDeviceId,
        variableValue = variableValue,
        user = user,
        isSend = isSend,
        variableType = variableType,
        createAt = createAt,
        requestPatternVariable = null,
        responsePatternVariable = null,
        function = null
    )
}
