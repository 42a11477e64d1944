/*
 * Loads every stored request pattern variable, converts each with the injected mapper, and returns
 * them as one list inside a Resource. Mapping happens in the same try as the read, so a failure in
 * either becomes a Failure with UnknownError rather than a thrown exception.
 */
package com.pelsalin.data.repositories.requestPatternVariable

import com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable.RequestPatternVariableLocalDataSource
import com.pelsalin.data.mappers.requestPatternVariable.RequestPatternVariableMapper
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel
import com.pelsalin.domain.repositories.requestPatternVariable.RequestPatternVariableRepository

import javax.inject.Inject

class RequestPatternVariableRepositoryImpl @Inject constructor(
    private val requestPatternVariableLocalDataSource: RequestPatternVariableLocalDataSource,
    private val requestPatternVariableMapper: RequestPatternVariableMapper
) : RequestPatternVariableRepository {

    override suspend fun requestPatternVariables(): Resource<ListResponseDomainModel<RequestPatternVariableResponseDomainModel>, GeneralError> {
        return try {
            val requestPatternVariablesEntity = requestPatternVariableLocalDataSource.requestPatternVariables()
            // The source order is kept, because map converts the items one by one in sequence.
            val requestPatternVariablesDomainModelList = requestPatternVariablesEntity.map {
                requestPatternVariableMapper.mapTo(it)
            }
            // An empty source still gives Success, with an empty item list.
            Resource.Success(
                ListResponseDomainModel(
                    item = requestPatternVariablesDomainModelList
                )
            )
        } catch (e: Exception) {
            // No partial list is returned: one item that fails to map fails the whole call.
            Resource.Failure(GeneralError.UnknownError(e))
        }

    }
}
