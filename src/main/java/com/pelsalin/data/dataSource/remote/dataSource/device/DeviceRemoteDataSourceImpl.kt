/*
 * Fetches the device list via ApiService and wraps the outcome in a Resource, mapping thrown
 * exceptions through NetworkExceptionHandler.
 */
package com.pelsalin.data.dataSource.remote.dataSource.device

import com.pelsalin.data.dataSource.remote.api.ApiService
import com.pelsalin.data.dataSource.remote.network.exceptions.NetworkExceptionHandler
import com.pelsalin.data.models.jsonFileModels.DevicesResponseModel
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject

class DeviceRemoteDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val apiExceptionHandler: NetworkExceptionHandler,
) : DeviceRemoteDataSource {

    override suspend fun devices(): Resource<DevicesResponseModel, GeneralError> =
        try {
            val response = apiService.getAllDevices().await()
            // isSuccess is nullable; a null flag is treated like false.
            if (response.isSuccess == true) {
                Resource.Success(response)
            } else {
                // A missing statusCode is reported as 0, e.g. isSuccess false with no code gives
                // ApiError(message, 0).
                Resource.Failure(GeneralError.ApiError(response.message, response.statusCode ?: 0))
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine stops it, instead of the catch below reporting
            // a Failure.
            throw e
        } catch (e: Exception) {
            Resource.Failure(apiExceptionHandler.traceHttpRequestErrorException(e))
        }
}
