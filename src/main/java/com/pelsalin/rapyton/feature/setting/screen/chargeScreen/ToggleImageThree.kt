/*
 * Callback that selects image 3 in the held state, or clears it to null if 3 is already selected.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.MutableState

internal class ToggleImageThree(private val selectedImage: MutableState<Int?>) : () -> Unit {
    override fun invoke() {
        selectedImage.value = if (selectedImage.value == 3) null else 3
    }
}
