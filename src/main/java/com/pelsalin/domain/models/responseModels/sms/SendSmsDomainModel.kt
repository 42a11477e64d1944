/*
 * Bundles a phone number, a message text and the request pattern variables for that message into
 * one ResponseDomainModel value that can be passed around as a unit.
 */
package com.pelsalin.domain.models.responseModels.sms

import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel

data class SendSmsDomainModel(
    val phoneNumber: String,
    val message: String,
    val requestPatternVariables: List<RequestPatternVariableResponseDomainModel>
): ResponseDomainModel
