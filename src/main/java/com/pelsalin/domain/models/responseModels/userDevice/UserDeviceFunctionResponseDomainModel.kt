/*
 * Describes one device function: its code, key and title, an optional description, and optional
 * request and response patterns, plus the variables tied to each pattern. The two variable lists
 * are declared var, so they can be reassigned after construction, while every other field stays
 * fixed.
 */
package com.pelsalin.domain.models.responseModels.userDevice

import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.ResponsePatternVariableDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel

data class UserDeviceFunctionResponseDomainModel(
    val functionCode: String,
    val key: String,
    val title: String,
    val description: String?,
    val requestPattern: String?,
    val responsePattern: String?,
    var responsePatternVariables: List<ResponsePatternVariableDomainModel>,
    var requestPatternVariables: List<RequestPatternVariableResponseDomainModel>
) : ResponseDomainModel
