/*
 * Passes one new config entry to the app config repository and returns whatever its addConfig call
 * returns.
 */
package com.pelsalin.domain.usecases.appconfig

import com.pelsalin.domain.repositories.appconfig.AppConfigRepository

import javax.inject.Inject

class AddAppConfigUseCase @Inject constructor(
    private val repository: AppConfigRepository
) {
    /**
     * Arguments arrive as key, keyType, value but go to addConfig as key, value, keyType, so keep
     * both orders matched if either signature changes.
     */
    suspend operator fun invoke(
        key: String,
        keyType: APP_CONFIG_TYPE,
        value: String,
        userDeviceId: String,
        keyTitle: String,
        keyDescription: String,
        isUpdatable: Boolean
    ) = repository.addConfig(key, value, keyType, userDeviceId, keyTitle, keyDescription, isUpdatable)
}
