/*
 * Groups three boolean dialog visibility flags, each false unless set at construction.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts

data class DialogVisibilityState(
    val isRegisterPhoneNumberDialogVisible: Boolean = false,
    val isRegisterPhoneDialogVisible: Boolean = false,
    val isPhoneBookDialogVisible: Boolean = false
)
