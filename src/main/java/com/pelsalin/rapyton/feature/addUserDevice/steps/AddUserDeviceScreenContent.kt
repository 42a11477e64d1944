package com.pelsalin.rapyton.feature.addUserDevice.steps

import androidx.compose.runtime.Composable

/**
 * Preview only: draws the screen from a default state, with a callback that does nothing.
 */
@Composable
@DevicePreview
internal fun AddUserDeviceScreenContent() {
    AddUserDeviceScreen(uiState = AddUserDeviceUiState(),{})
}
