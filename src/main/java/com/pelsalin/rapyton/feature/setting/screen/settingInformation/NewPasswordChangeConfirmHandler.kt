package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Confirms the new password entry from the change-password BottomSheet.
 */
private class NewPasswordChangeConfirmHandler(
    private val onNewPasswordChangeConfirm: (String) -> Unit,
    private val newPassword: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Reads the state when confirm runs, so the latest accepted text is sent.
        onNewPasswordChangeConfirm(newPassword.value)
    }
}
