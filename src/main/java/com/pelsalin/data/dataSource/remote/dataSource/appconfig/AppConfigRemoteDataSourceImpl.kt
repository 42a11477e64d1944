/*
 * Fetches app configuration from the remote API and returns each result as a Flow of Resource
 * running on the IO dispatcher. Every method awaits an ApiService call and emits Success when the
 * response's isSuccess is true, otherwise an ApiError built from its message and status code. Any
 * exception thrown while fetching is passed to NetworkExceptionHandler, and its result is emitted
 * as a Failure.
 */
package com.pelsalin.data.dataSource.remote.dataSource.appconfig

import com.pelsalin.data.dataSource.remote.api.ApiService
import com.pelsalin.data.dataSource.remote.network.exceptions.NetworkExceptionHandler
import com.pelsalin.data.models.jsonFileModels.appconfig.AppConfigBaseResponseModel
import com.pelsalin.data.models.jsonFileModels.appconfig.DeviceHelpModel
import com.pelsalin.data.models.jsonFileModels.appconfig.SupportCallModel
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppConfigRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val apiExceptionHandler: NetworkExceptionHandler,
) : AppConfigRemoteDataSource {

    /**
     * The flow is built with an out-projected payload so either endpoint's response fits, then
     * cast to the declared return type.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> appConfig(key: String): Flow<Resource<AppConfigBaseResponseModel<Any>, GeneralError>> =
        flow<Resource<AppConfigBaseResponseModel<out Any>, GeneralError>> {
            try {
                // An unrecognised key such as "foo" throws inside the try, so the caller receives
                // a Failure from the exception handler instead of an escaping exception.
                val response: AppConfigBaseResponseModel<out Any> = when(key) {
                    "help" -> apiService.getDeviceHelp().await()
                    "phoneNumber" -> apiService.getSupportData().await()
                    else -> throw IllegalArgumentException("Unknown key: $key")
                }
                // A null isSuccess counts as failure, the same as false.
                if (response.isSuccess == true){
                    emit(Resource.Success(response))
                } else {
                    // A missing status code is reported as 0.
                    emit(Resource.Failure(GeneralError.ApiError(response.message, response.statusCode ?: 0)))
                }
            } catch (e: Exception) {
                emit(Resource.Failure(apiExceptionHandler.traceHttpRequestErrorException(e)))
            }
        }.flowOn(Dispatchers.IO) as Flow<Resource<AppConfigBaseResponseModel<Any>, GeneralError>>

    /**
     * Does the same as appConfig("help") but keeps the List<DeviceHelpModel> payload type.
     */
    override suspend fun getHelpConfig(): Flow<Resource<AppConfigBaseResponseModel<List<DeviceHelpModel>>, GeneralError>> =
        flow {
            try {
                val response = apiService.getDeviceHelp().await()
                if (response.isSuccess == true){
                    emit(Resource.Success(response))
                } else {
                    emit(Resource.Failure(GeneralError.ApiError(response.message, response.statusCode ?: 0)))
                }
            } catch (e: Exception) {
                emit(Resource.Failure(apiExceptionHandler.traceHttpRequestErrorException(e)))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Does the same as appConfig("phoneNumber") but keeps the SupportCallModel payload type.
     */
    override suspend fun getSupportConfig(): Flow<Resource<AppConfigBaseResponseModel<SupportCallModel>, GeneralError>> =
        flow {
            try {
                val response = apiService.getSupportData().await()
                if (response.isSuccess == true){
                    emit(Resource.Success(response))
                } else {
                    emit(Resource.Failure(GeneralError.ApiError(response.message, response.statusCode ?: 0)))
                }
            } catch (e: Exception) {
                emit(Resource.Failure(apiExceptionHandler.traceHttpRequestErrorException(e)))
            }
        }.flowOn(Dispatchers.IO)
}
