/*
 * Shows a prompt, a numeric text field and a continue button for entering the user device number.
 * The field edits a local copy seeded from userDeviceNumberValue, forwards each edit to
 * onUserDeviceNumberChanged, and enables the button only while that copy is non-empty.
 */
package com.pelsalin.rapyton.feature.loginPassword.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedTextField

@Composable
fun InputUserDeviceNumberSection(
    userDeviceNumberValue: String,
    onUserDeviceNumberChanged: (String) -> Unit,
    onContinueButtonClick: () -> Unit,
) {
    // remember has no key, so this seed is read on first composition only; later changes to
    // userDeviceNumberValue do not reset the field.
    var userDeviceNumber by remember { mutableStateOf(userDeviceNumberValue) }

    Text(
        text = stringResource(R.string.enter_the_user_device_number),
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.bodyMedium
    )

    // Each edit goes to the caller and into the local copy, so the shown text follows local state.
    AnikOutlinedTextField(
        value = userDeviceNumber,
        onValueChange = {
            onUserDeviceNumberChanged(it)
            userDeviceNumber = it
        },
        label = stringResource(R.string.user_device_number),
        placeholder = stringResource(R.string.user_device_number),
        maxLength = 2,
        maxLines = 2,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        )
    )

    // An empty field disables the button; the click passes no value, so the caller must rely on
    // the changes it was sent earlier.
    AnikActionButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.continue_button),
        enabled = userDeviceNumber.isNotEmpty()
    ) {
        onContinueButtonClick()
    }
}
