/*
 * Callback that selects image 1 in the held state, or clears it to null if 1 is already selected.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.MutableState

internal class ToggleImageOne(
    private val selectedImage: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        selectedImage.value = if (selectedImage.value == 1) null else 1
    }
}
