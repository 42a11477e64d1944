/*
 * Calls insertDevicesFromJsonFile on the injected prepopulate repository and returns its result,
 * the same call InsertLocalAppConfigs makes.
 */
package com.pelsalin.domain.usecases.appconfig

import com.pelsalin.domain.repositories.appconfig.PrepopulateRepository

import javax.inject.Inject

class InsertLocalAppConfigsUseCase @Inject constructor(
    private val repository: PrepopulateRepository
) {
    suspend operator fun invoke() = repository.insertDevicesFromJsonFile()
}
