/*
 * Describes one request variable: its id, parameter name and title, two display flags, and a value
 * that can be set after construction.
 */
package com.pelsalin.domain.models.responseModels.requestPatternVariable

import com.pelsalin.domain.models.responseModels.ResponseDomainModel

data class RequestPatternVariableResponseDomainModel(
    val requestPatternVariableId: Int?,
    val paramName: String?,
    val paramTitle: String?,
    val showKey: Boolean,
    val valueIsStars: Boolean,
    var variableValue: String? = null
) : ResponseDomainModel {

}
