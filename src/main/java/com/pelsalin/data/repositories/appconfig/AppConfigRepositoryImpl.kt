/*
 * Keeps app configuration strings in a local store keyed by key and user device id, filling them
 * from remote sources and reading them back as typed values. Each sync method collects a remote
 * flow, writes every Success through addConfig and then emits Success(Unit), and passes remote
 * Failures through unchanged. getConfig turns the live local flow into Resource values, rebuilding
 * the help list with ModelConverter.toModelList and casting every other stored string to the
 * caller's T. The delete methods wrap local removal in a Resource. getConfig yields Success for a
 * key only once a row for it has been stored.
 */
package com.pelsalin.data.repositories.appconfig

import com.pelsalin.data.dataSource.local.dataSource.appconfig.AppConfigLocalDataSource
import com.pelsalin.data.dataSource.remote.dataSource.appconfig.AppConfigRemoteDataSource
import com.pelsalin.data.models.appconfig.AppConfigEntity
import com.pelsalin.data.utils.ModelConverter
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.appconfig.AppConfigRepository
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AppConfigRepositoryImpl @Inject constructor(
    private val remoteDataSource: AppConfigRemoteDataSource,
    private val localDataSource: AppConfigLocalDataSource
) : AppConfigRepository {
    override suspend fun syncRemoteAppConfig(
        key: String,
        userDeviceId: String
    ): Flow<Resource<Unit, GeneralError>> {
        // Only "help" syncs the help list; "phoneNumber" and any other key sync
        // the support phone number and store it under the given key.
        return when (key) {
            "help" -> syncRemoteHelpConfig(
                key = key,
                userDeviceId = userDeviceId
            )

            "phoneNumber" -> syncRemoteSupportConfig(
                key = key,
                userDeviceId = userDeviceId
            )

            else -> syncRemoteSupportConfig(
                key = key,
                userDeviceId = userDeviceId
            )
        }
    }

    override suspend fun deleteConfig(
        key: String,
        userDeviceId: String
    ): Resource<Unit, GeneralError> {
        // Success means only that the local delete returned without throwing; no check is made
        // that a matching row existed.
        return try {
            localDataSource.deleteConfig(key = key, userDeviceId = userDeviceId)
            Resource.Success(Unit)
        } catch (e: Exception) {
            // The caught exception itself is passed on as the error's Throwable.
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    override suspend fun deleteAllConfigs(): Resource<Unit, GeneralError> {
        return try {
            localDataSource.deleteAllConfigs()
            Resource.Success(Unit)
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    override suspend fun syncRemoteHelpConfig(
        key: String,
        userDeviceId: String
    ): Flow<Resource<Unit, GeneralError>> {
        // The flow is cold, so nothing is fetched until it is collected, and each new collection
        // calls the remote source again.
        return flow {
            // Each remote emission leads to its own store and its own emission here, so a source
            // that emits twice writes twice.
            remoteDataSource.getHelpConfig().collect { res ->
                when (res) {
                    is Resource.Success -> {

                        // A null model is still stored, as an empty string, so a later
                        // getConfig("help") hands "" to toModelList.
                        val data = res.data.model?.let { ModelConverter.fromModelList(it) } ?: ""

                        // addConfig runs inside the builder, so the insert has returned before
                        // Success is emitted.
                        addConfig(
                            key = key,
                            configValue = data,
                            keyType = APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                            userDeviceId = userDeviceId,
                            keyTitle = "help",
                            keyDescription = "راهنمای استفاده",
                            isUpdatable = false
                        )
                        emit(Resource.Success(Unit))
                    }

                    is Resource.Failure -> {
                        // Nothing is written on failure, so any value stored earlier under this
                        // key stays in place.
                        emit(Resource.Failure(res.error))
                    }
                }
            }
        }
    }

    override suspend fun syncRemoteSupportConfig(
        key: String,
        userDeviceId: String
    ): Flow<Resource<Unit, GeneralError>> {
        return flow {
            remoteDataSource.getSupportConfig().collect { res ->
                when (res) {
                    is Resource.Success -> {

                        // Only the phone number is kept from the support model; a missing model
                        // stores an empty string.
                        val data = res.data.model?.phoneNumber ?: ""

                        // The title is "support" whatever the key, so a sync with key
                        // "phoneNumber" stores key "phoneNumber" with title "support".
                        addConfig(
                            key = key,
                            configValue = data,
                            keyType = APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                            userDeviceId = userDeviceId,
                            keyTitle = "support",
                            keyDescription = "شماره تماس پشتیبانی",
                            isUpdatable = false
                        )
                        emit(Resource.Success(Unit))
                    }

                    is Resource.Failure -> {
                        emit(Resource.Failure(res.error))
                    }
                }
            }
        }
    }

    override suspend fun <T> getConfig(
        key: String,
        userDeviceId: String
    ): Flow<Resource<T, GeneralError>> {
        // map runs for every emission of the local flow, so callers see later writes and deletes
        // for this key and device as they happen.
        return localDataSource.getConfig(key, userDeviceId)
            .map { appConfigEntity ->
                // No stored row gives a Failure, and the flow keeps watching for one.
                appConfigEntity ?: return@map Resource.Failure(GeneralError.UnknownError(NoSuchElementException(key)))
                // Only "help" is converted; every other key returns the stored string. The cast to
                // T is unchecked, so a wrong T fails where the caller uses the value, outside this
                // flow's catch.
                val configData =
                    when (key) {

                        "default_language" -> {
                            appConfigEntity.value as T
                        }

                        "phoneNumber" -> {
                            appConfigEntity.value as T
                        }

                        "help" -> {
                            val modelList = ModelConverter.toModelList(appConfigEntity.value)
                            modelList as T
                        }

                        "password" -> {
                            appConfigEntity.value as T
                        }

                        else -> {
                            appConfigEntity.value as T
                        }
                    }

                val result: Resource<T, GeneralError> = Resource.Success(configData)
                result
            }.catch {
                emit(Resource.Failure(GeneralError.UnknownError(it)))
            }
    }

    override suspend fun addConfig(
        key: String,
        configValue: String,
        keyType: APP_CONFIG_TYPE,
        userDeviceId: String,
        keyTitle: String,
        keyDescription: String,
        isUpdatable: Boolean
    ): Boolean {
        val model = AppConfigEntity(
            key = key,
            keyType = keyType,
            value = configValue,
            userDeviceId = userDeviceId,
            keyTitle = keyTitle,
            keyDescription = keyDescription,
            isUpdatable = isUpdatable
        )

        // An exception from the insert reaches the caller; the sync flows do not catch it.
        localDataSource.insert(appConfig = model)

        // true is returned whenever the insert returns, so the result never reports a failed
        // store.
        return true
    }

}
