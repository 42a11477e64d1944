/*
 * Holds one snapshot of the screen state with defaults, so each new state comes from copy() with
 * only the changed fields.
 */
package com.pelsalin.rapyton.feature.loginPassword

import androidx.annotation.StringRes
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel

/**
 * copy() is shallow, so every copy shares the same two MutableList objects;
 * numberOfUserDeviceInputString starts as "0" to match numberOfUserDeviceInput's 0.
 */
data class LoginPasswordState(
    val test: Boolean = false,
    val step: Int = 0,
    @StringRes val confirmButtonText: Int = 0,
    val confirmButtonEnabled: Boolean = false,
    val currentDevicePhoneNumber: String = "",
    val currentDevicePassword: String = "",
    val numberOfUserDeviceInputString: String = "0",
    val isForgotPasswordDialogVisible: Boolean = false,
    val numberOfUserDevices: Int = 0,
    val numberOfCorrectAnswer: Int = 0,
    val numberOfUserDeviceInput: Int = 0,
    val numberOfCompletedAnswer: Int = 0,
    val userDevicesList: List<UserDeviceResponseDomainModel> = emptyList(),
    val blockPhoneNumberList: MutableList<String> = mutableListOf(),
    val userAnswersList: MutableList<String> = mutableListOf(),
)
