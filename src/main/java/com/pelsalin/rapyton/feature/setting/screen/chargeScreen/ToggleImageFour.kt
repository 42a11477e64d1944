/*
 * Callback that selects image 4 in the held state, or clears it to null if 4 is already selected.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.MutableState

internal class ToggleImageFour(private val selectedImage: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        selectedImage.value = if (selectedImage.value == 4) null else 4
    }
}
