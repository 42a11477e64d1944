/*
 * Triggers the device help sync as an invocable use case and hands back the repository's Flow of
 * Unit-or-GeneralError results for the caller to collect.
 */
package com.pelsalin.domain.usecases.help

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.help.DeviceHelpRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FetchAndSaveHelpsUseCase @Inject constructor(
    private val repository: DeviceHelpRepository,
) {
    suspend operator fun invoke(): Flow<Resource<Unit, GeneralError>> {
        return repository.syncRemoteDeviceHelp()
    }
}
