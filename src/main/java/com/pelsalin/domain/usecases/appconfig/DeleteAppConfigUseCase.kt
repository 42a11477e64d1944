/*
 * Deletes one config entry, picked by both key and user device id, through the repository and
 * returns its Resource unchanged.
 */
package com.pelsalin.domain.usecases.appconfig

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.appconfig.AppConfigRepository

import javax.inject.Inject

class DeleteAppConfigUseCase @Inject constructor(
    private val repository: AppConfigRepository
) {
    suspend operator fun invoke(key: String, userDeviceId: String): Resource<Unit, GeneralError> {
        // No check is made here for empty key or device id.
        return repository.deleteConfig(key,userDeviceId)
    }
}
