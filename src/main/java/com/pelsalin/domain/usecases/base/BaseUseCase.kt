package com.pelsalin.domain.usecases.base

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ResponseDomainModel

/**
 * Base class for use cases that take a parameter and return a [Resource].
 *
 */
abstract class BaseUseCase<Param, R : Resource<ResponseDomainModel, GeneralError>> {

    /**
     * R must be a Resource with a ResponseDomainModel success and a GeneralError failure.
     */
    abstract suspend fun execute(param: Param): R

}
