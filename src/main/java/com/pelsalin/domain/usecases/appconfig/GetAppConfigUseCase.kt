/*
 * Reads one config value, picked by key and device id, as a Flow of Resource from the repository.
 */
package com.pelsalin.domain.usecases.appconfig

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.appconfig.AppConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetAppConfigUseCase @Inject constructor(
    private val repository: AppConfigRepository,
) {
    /**
     * The caller chooses T, and it passes straight to getConfig; nothing here checks that the
     * stored value fits T.
     */
    suspend operator fun <T> invoke(key: String, userDeviceId: String): Flow<Resource<T, GeneralError>> =
        repository.getConfig(key, userDeviceId)
}
