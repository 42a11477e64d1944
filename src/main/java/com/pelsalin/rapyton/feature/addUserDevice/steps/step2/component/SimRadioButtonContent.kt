package com.pelsalin.rapyton.feature.addUserDevice.steps.step2.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@DevicePreview
@Composable
private fun SimRadioButtonContent() {
    // Private preview of the selected state with fixed sample values; choosing an option does
    // nothing.
    SimRadioButton(
        modifier = Modifier,
        name = "SIM 1",
        phoneNumber = "0998000000",
        selected = true,
        onOptionSelected = {}
    )
}
