/*
 * Runs the prepopulate repository's insertDevicesFromJsonFile and returns its result;
 * InsertLocalAppConfigsUseCase makes the same call.
 */
package com.pelsalin.domain.usecases.appconfig

import com.pelsalin.domain.repositories.appconfig.PrepopulateRepository

import javax.inject.Inject

class InsertLocalAppConfigs @Inject constructor(
    private val prepopulateRepository: PrepopulateRepository
) {
    suspend operator fun invoke() = prepopulateRepository.insertDevicesFromJsonFile()
}
