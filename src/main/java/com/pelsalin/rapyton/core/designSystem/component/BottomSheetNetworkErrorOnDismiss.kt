/*
 * Clears the shared show flag when invoked, so composables reading that MutableState see false.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

private class BottomSheetNetworkErrorOnDismiss(
    private val showBottomSheetDelegate: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        showBottomSheetDelegate.value = false
    }
}
