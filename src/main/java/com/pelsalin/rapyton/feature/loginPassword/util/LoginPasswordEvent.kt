/*
 * One-shot results of the phone-number check and password reset, each only success or failure.
 */
package com.pelsalin.rapyton.feature.loginPassword.util

sealed interface LoginPasswordEvent {
    data class OnCheckPhoneNumberResult(
        val isSuccess: Boolean,
    ) : LoginPasswordEvent

    data class OnResetPasswordResult(
        val isSuccess: Boolean,
    ) : LoginPasswordEvent
}
