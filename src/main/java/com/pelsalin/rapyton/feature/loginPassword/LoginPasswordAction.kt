/*
 * Lists the login-password screen's events: two clicks as singletons and four changes carrying the
 * new value. Because the interface is sealed, a when over it can be exhaustive.
 */
package com.pelsalin.rapyton.feature.loginPassword

sealed interface LoginPasswordAction {
    data object OnConfirmUserDevicePasswordClick : LoginPasswordAction
    data object OnUserDeviceSectionContinueClick : LoginPasswordAction
    data class OnUserDevicePasswordChange(val password: String) : LoginPasswordAction
    data class OnUserDeviceNumberChange(val number: String) : LoginPasswordAction
    data class OnForgotPasswordDialogVisibilityChange(val isVisible: Boolean) : LoginPasswordAction
    data class OnUserDevicePhoneNumberChange(val phoneNumber: String) : LoginPasswordAction
}
