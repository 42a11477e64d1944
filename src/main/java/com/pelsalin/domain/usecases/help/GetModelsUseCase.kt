/*
 * Supplies the device help items as a Flow of Resource values by forwarding to
 * DeviceHelpRepository.deviceHelp. Because invoke is an operator, callers run it as
 * getModelsUseCase().
 */
package com.pelsalin.domain.usecases.help

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel
import com.pelsalin.domain.repositories.help.DeviceHelpRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetModelsUseCase @Inject constructor(
    private val repository: DeviceHelpRepository,
) {
    suspend operator fun invoke(): Flow<Resource<List<DeviceHelpItemResponseDomainModel>, GeneralError>> {
        return repository.deviceHelp()
    }
}
