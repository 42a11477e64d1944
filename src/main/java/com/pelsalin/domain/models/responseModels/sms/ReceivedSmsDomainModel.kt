/*
 * Wraps a list of function response models; unlike its siblings, it does not implement
 * ResponseDomainModel.
 */
package com.pelsalin.domain.models.responseModels.sms

import com.pelsalin.domain.models.responseModels.device.FunctionResponseDomainModel

data class ReceivedSmsDomainModel(
    val functions: List<FunctionResponseDomainModel>
)
