/*
 * Declares the contract for reading, adding, syncing and deleting app configuration entries. Most
 * calls are scoped by a key and a user device id. Reads and syncs report progress as a Flow of
 * Resource values. Deletions return a single Resource, and addConfig returns a plain Boolean.
 */
package com.pelsalin.domain.repositories.appconfig

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import kotlinx.coroutines.flow.Flow

interface AppConfigRepository {
    /**
     * T is a type parameter of the function itself, so each call site picks the payload type of
     * the returned Resource.
     */
    suspend fun <T> getConfig(key: String, userDeviceId: String): Flow<Resource<T, GeneralError>>
    suspend fun addConfig(
        key: String,
        configValue: String,
        keyType: APP_CONFIG_TYPE,
        userDeviceId: String,
        keyTitle: String,
        keyDescription: String,
        isUpdatable: Boolean
    ): Boolean


    suspend fun syncRemoteAppConfig(
        key: String,
        userDeviceId: String
    ): Flow<Resource<Unit, GeneralError>>

    suspend fun syncRemoteHelpConfig(
        key: String,
        userDeviceId: String
    ): Flow<Resource<Unit, GeneralError>>

    suspend fun syncRemoteSupportConfig(
        key: String,
        userDeviceId: String
    ): Flow<Resource<Unit, GeneralError>>

    suspend fun deleteAllConfigs(): Resource<Unit, GeneralError>

    suspend fun deleteConfig(
        key: String,
        userDeviceId: String
    ): Resource<Unit, GeneralError>

}
