/*
 * Previews SimRadioButton in its selected state, with fixed sample title and content strings and a
 * click handler that does nothing.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step2.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SimRadioButtonContent() {
    SimRadioButton(
        modifier = Modifier,
        title = "SIM 1",
        content = "0998000000",
        selected = true,
        onClick = {}
    )
}
