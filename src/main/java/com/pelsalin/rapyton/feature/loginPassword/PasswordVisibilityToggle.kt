/*
 * A callback that flips the shared Compose Boolean state on each call, alternating password
 * visibility.
 */
package com.pelsalin.rapyton.feature.loginPassword

import androidx.compose.runtime.MutableState

private class PasswordVisibilityToggle(
    private val isPasswordVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isPasswordVisible.value = !isPasswordVisible.value
    }
}
