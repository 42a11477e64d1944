/*
 * Picks where the add-device action leads. If the current home state has no devices, it opens the
 * walkthrough; otherwise it opens the add-device screen.
 */
package com.pelsalin.rapyton.feature.homePage

import androidx.compose.runtime.State

private class AddDeviceClick(
    private val uiState: State<HomeUiState>,
    private val navigateToWalkThrough: () -> Unit,
    private val navigateToAddDevice: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val noDevice = uiState.value.items.isEmpty()
        if (noDevice)
            navigateToWalkThrough.invoke()
        else
            navigateToAddDevice.invoke()
    }
}
