/*
 * Zero-argument callback that hides a bottom sheet by writing false to shared state.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

internal class AccessErrorDismiss(
    private val showBottomSheet: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        showBottomSheet.value = false
    }
}
