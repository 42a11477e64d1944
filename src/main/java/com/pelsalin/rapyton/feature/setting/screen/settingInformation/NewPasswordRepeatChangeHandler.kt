package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Handles text changes for the "repeat new password" field:
 * accepts at most four characters and forwards valid updates to the caller.
 */
private class NewPasswordRepeatChangeHandler(
    private val onNewPasswordRepeatChange: (String) -> Unit,
    private val newPasswordRepeat: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Same four-character cap as the new-password field; longer edits are discarded without
        // notifying the caller.
        if (it.length < 5) {
            newPasswordRepeat.value = it
            onNewPasswordRepeatChange(it)
        }
    }
}
