/*
 * Converts a stored request pattern variable entity into its domain response model, copying each
 * field across.
 */
package com.pelsalin.data.mappers.requestPatternVariable

import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel

import javax.inject.Inject

class RequestPatternVariableMapper @Inject constructor() {
    /**
     * The trailing null is positional and fills the model's sixth parameter, so that field always
     * comes out empty rather than being read from the entity.
     */
    fun mapTo(it: RequestPatternVariableEntity) = RequestPatternVariableResponseDomainModel(
        requestPatternVariableId = it.requestPatternVariableId,
        paramName = it.paramName,
        paramTitle = it.paramTitle,
        showKey = it.showKey,
        valueIsStars = it.valueIsStars,
        null
    )

}
