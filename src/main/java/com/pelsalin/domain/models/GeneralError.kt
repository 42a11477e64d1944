/*
 * Error kinds: an API failure with message and code, a network error, or a wrapped Throwable.
 */
package com.pelsalin.domain.models

sealed class GeneralError {
    data class ApiError(val message: String?, val code: Int) : GeneralError()
    data object NetworkError : GeneralError()
    data class UnknownError(val error: Throwable) : GeneralError()
}
