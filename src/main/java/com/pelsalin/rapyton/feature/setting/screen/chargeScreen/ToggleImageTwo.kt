/*
 * Callback that selects image 2 in the held state, or clears it to null if 2 is already selected.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.MutableState

internal class ToggleImageTwo(
    private val selectedImage: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        selectedImage.value = if (selectedImage.value == 2) null else 2
    }
}
