package com.pelsalin.data.dataSource.remote.network.exceptions

import com.pelsalin.domain.models.GeneralError
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Turns what a remote call throws into a GeneralError: an HTTP error status is an ApiError with
 * the server's message and code, an I/O failure (no connection, timeout) is a NetworkError, and
 * anything else is an UnknownError.
 */
class NetworkExceptionHandler @Inject constructor() {
    fun traceHttpRequestErrorException(e: Exception): GeneralError = when (e) {
        is HttpException -> GeneralError.ApiError(e.message(), e.code())
        is IOException -> GeneralError.NetworkError
        else -> GeneralError.UnknownError(e)
    }
}
