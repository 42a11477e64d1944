/*
 * Describes one device function: its code, key and title, optional request and response patterns,
 * and a variable list for each pattern. Only the two variable lists are var, so they can be
 * reassigned later.
 */
package com.pelsalin.domain.models.responseModels.device

import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel

data class FunctionResponseDomainModel(
    val functionCode : String,
    val key : String,
    val title : String,
    val description : String?,
    val requestPattern : String?,
    val responsePattern : String?,
    var responsePatternVariables : List<ResponsePatternVariableDomainModel>,
    var requestPatternVariables : List<RequestPatternVariableResponseDomainModel>
    ) : ResponseDomainModel
