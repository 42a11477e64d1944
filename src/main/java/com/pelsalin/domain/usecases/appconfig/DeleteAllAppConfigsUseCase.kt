/*
 * Asks the repository to delete all configs and returns its Resource unchanged, either Unit on
 * success or a GeneralError.
 */
package com.pelsalin.domain.usecases.appconfig

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.appconfig.AppConfigRepository

import javax.inject.Inject

class DeleteAllAppConfigsUseCase @Inject constructor(
    private val repository: AppConfigRepository
) {
    suspend operator fun invoke(): Resource<Unit, GeneralError> = repository.deleteAllConfigs()
}
