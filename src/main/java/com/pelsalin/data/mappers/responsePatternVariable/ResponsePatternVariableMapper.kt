/*
 * Converts a stored response pattern variable entity into its domain response model.
 */
package com.pelsalin.data.mappers.responsePatternVariable

import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity
import com.pelsalin.domain.models.responseModels.responsePatternVariable.ResponsePatternVariableResponseDomainModel

import javax.inject.Inject

class ResponsePatternVariableMapper @Inject constructor() {
    /**
     * All six fields are copied one-to-one by name and nothing is left null or defaulted, unlike
     * the request-side mapper.
     */
    fun mapTo(it: ResponsePatternVariableEntity) = ResponsePatternVariableResponseDomainModel(
        responsePatternVariableId = it.responsePatternVariableId,
        key = it.key,
        regex = it.regex,
        keyTitle = it.keyTitle,
        showKeyInLogs = it.showKeyInLogs,
        valueIsStars = it.valueIsStars
    )
}
