/*
 * Starts a remote sync of one config key for a device id through the repository and hands back the
 * Flow of Resource results.
 */
package com.pelsalin.domain.usecases.appconfig

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.appconfig.AppConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FetchAndSaveAppConfigUseCase @Inject constructor(
    private val repository: AppConfigRepository
) {
    /**
     * Collectors see every Resource the repository emits, because this wrapper adds no filtering
     * or mapping.
     */
    suspend operator fun invoke(key: String, userDeviceId: String): Flow<Resource<Unit, GeneralError>> =
        repository.syncRemoteAppConfig(key, userDeviceId)
}
