/*
 * Builds domain function models from stored function rows. Both overloads copy code, key, title,
 * description and the request and response patterns field by field. They set both trailing lists
 * to empty.
 */
package com.pelsalin.data.mappers.device

import com.pelsalin.data.models.deviceFunction.DeviceFunctionEntity
import com.pelsalin.data.models.deviceFunction.DeviceFunctionWithVariablesAndPatterns
import com.pelsalin.domain.models.responseModels.device.FunctionResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceFunctionResponseDomainModel

import javax.inject.Inject

class FunctionMapper
@Inject
constructor(){

    fun mapTo(local: DeviceFunctionEntity): FunctionResponseDomainModel {
        return FunctionResponseDomainModel(local.functionCode,
            local.key, local.title, local.description,
            local.requestPattern, local.responsePattern,
        emptyList(), emptyList())
    }

    // Only the wrapped function row is read. Nothing else in the wrapper is passed on, so the
    // result has the same empty lists as the plain-entity overload.
    fun mapTo(local: DeviceFunctionWithVariablesAndPatterns): UserDeviceFunctionResponseDomainModel {
        return UserDeviceFunctionResponseDomainModel(local.function.functionCode,
            local.function.key, local.function.title, local.function.description,
            local.function.requestPattern, local.function.responsePattern,
            emptyList(), emptyList())
    }
}
