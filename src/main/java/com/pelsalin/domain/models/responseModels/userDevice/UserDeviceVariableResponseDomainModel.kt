/*
 * Holds one variable value recorded for a user device, with its log, sender, type and time, plus
 * nullable ids and linked objects for a function and for request or response pattern variables.
 */
package com.pelsalin.domain.models.responseModels.userDevice

import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.responsePatternVariable.ResponsePatternVariableResponseDomainModel
import java.util.Date

/**
 * The value and the three linked objects are var, so they can be filled in after construction; as
 * data-class fields they also count in equals and hashCode.
 */
data class UserDeviceVariableResponseDomainModel(
    val variableId: String,
    val requestPatternVariableId: Int?,
    val responsePatternVariableId: Int?,
    val logId: String,
    val functionCode: String?,
    val userDeviceId: String,
    var variableValue: String,
    val user: String,
    val isSend: Boolean,
    val variableType: String,
    val createAt: Date,
    var function: UserDeviceFunctionResponseDomainModel?,
    var responsePatternVariable: ResponsePatternVariableResponseDomainModel?,
    var requestPatternVariable: RequestPatternVariableResponseDomainModel?
) : ResponseDomainModel
