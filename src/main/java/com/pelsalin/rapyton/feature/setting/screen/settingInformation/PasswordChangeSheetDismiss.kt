/*
 * A callback that hides a sheet by setting a shared Compose visibility flag to false.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Dismisses the change-password BottomSheet.
 */
internal class PasswordChangeSheetDismiss(
    private val isPasswordChangeBottomSheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Repeated calls leave it false.
        isPasswordChangeBottomSheetVisible.value = false
    }
}
