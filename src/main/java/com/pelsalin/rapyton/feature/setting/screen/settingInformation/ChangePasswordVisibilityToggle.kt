package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Toggles whether the password text is shown in the change-password section.
 */
private class ChangePasswordVisibilityToggle(
    private val isPasswordVisible: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Flips the stored flag, so two calls in a row restore the starting visibility.
     */
    override fun invoke() {
        isPasswordVisible.value = !isPasswordVisible.value
    }
}
