/*
 * Zero-argument callback that closes a bottom sheet by setting its shared Boolean state to false.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

internal class ConnectionErrorDismiss(
    private val showBottomSheet: MutableState<Boolean>,
) : Function0<Unit> {

    override fun invoke() {
        showBottomSheet.value = false
    }
}
