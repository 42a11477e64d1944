package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Handles text changes for the "new password" field:
 * accepts at most four characters and forwards valid updates to the caller.
 */
private class NewPasswordChangeHandler(
    private val onNewPasswordChange: (String) -> Unit,
    private val newPassword: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Caps text at four characters; a five-character edit is ignored, so the field and caller
        // keep the old value.
        if (it.length < 5) {
            newPassword.value = it
            onNewPasswordChange(it)
        }
    }
}
