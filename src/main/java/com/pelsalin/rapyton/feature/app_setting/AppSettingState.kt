/*
 * Settings screen state as an immutable data class whose plain fields change by copy, while the
 * three password fields are MutableState holders that change in place.
 */
package com.pelsalin.rapyton.feature.app_setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Defaults to language fa, the light theme, all visibility flags false and all text empty; copy
 * shares the same MutableState objects, so copies share password text.
 */
data class AppSettingState(
    val userName : String? = null,
    val submittedUserName : String? = null,
    val isEditUserNameVisible : Boolean = false,
    val isModalSetLoginOpen : Boolean = false,
    val newPasswordChangeValue : String = "",
    val newPasswordRepeatChange : String = "",
    val newPasswordChangeConfirm : String = "",
    val selectedLanguage : String = "fa",
    val selectedTheme : String = "light",

    val isChangePasswordVisible : Boolean = false,
    val isResetVisible : Boolean = false,
    val isUpdateVisible : Boolean = false,
    val isLogoutVisible : Boolean = false,
    val isChangeLanguageVisible : Boolean = false,
    val decryptedPassword : String = "" ,
    val passwordValue : MutableState<String> = mutableStateOf(""),
    val newPasswordValue : MutableState<String> = mutableStateOf(""),
    val newPasswordRepeatValue : MutableState<String> = mutableStateOf("")
)
