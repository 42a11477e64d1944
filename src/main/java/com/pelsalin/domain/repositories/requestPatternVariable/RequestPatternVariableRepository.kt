/*
 * Declares one suspending read with no parameters. It returns request pattern variables in a
 * ListResponseDomainModel, or a GeneralError. There is no filter argument, so any narrowing
 * happens in callers.
 */
package com.pelsalin.domain.repositories.requestPatternVariable

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel

interface RequestPatternVariableRepository {
    suspend fun requestPatternVariables(): Resource<ListResponseDomainModel<RequestPatternVariableResponseDomainModel>, GeneralError>
}
