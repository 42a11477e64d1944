/*
 * Renders AddUserDeviceScreen for the IDE preview, using a default AddUserDeviceUiState and an
 * empty callback.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun AddUserDeviceScreenContent() {
    AddUserDeviceScreen(uiState = AddUserDeviceUiState(),{})
}
