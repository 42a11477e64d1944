/*
 * Runs a two-step forgot-password dialog: when the step is 0 it shows InputUserDeviceNumberSection
 * for a device number, and for any other step it shows phone-number and password fields with a
 * confirm button. The caller owns the real values and the step. The dialog mirrors phone, password
 * and step in local Compose state, so a field shows typed text at once while each edit is also
 * reported upward through a callback. The device number is not mirrored and is always read
 * straight from the caller.
 */
package com.pelsalin.rapyton.feature.loginPassword.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedTextField
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun ForgotPasswordDialog(
    stepValue: Int,
    passwordValue: String,
    phoneNumberValue: String,
    userDeviceNumberValue: String,
    confirmButtonEnable: Boolean,
    @StringRes buttonTextRes: Int,
    onUserDeviceNumberChanged: (String) -> Unit,
    onUserDeviceNumberContinueButtonClick: () -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onContinueClick: () -> Unit,
    onDismissDialogClick: () -> Unit,
) {
    // remember reads stepValue only on first composition, so later caller changes reach this state
    // only through the LaunchedEffect below; for example, if stepValue goes from 0 to 1, step
    // stays 0 until the effect runs and sets it to 1.
    var step by remember { mutableIntStateOf(stepValue) }
    var password by remember {
        mutableStateOf(passwordValue)
    }
    var phoneNumber by remember {
        mutableStateOf(phoneNumberValue)
    }
    // Keep the local state in sync with values coming from the caller
    LaunchedEffect(phoneNumberValue, passwordValue, stepValue) {
        // The effect restarts only when one of its three keys changes, so between such changes
        // local edits stand, and a new caller value overwrites whatever was typed locally.
        if (password != passwordValue) {
            password = passwordValue
        }
        if (phoneNumber != phoneNumberValue) {
            phoneNumber = phoneNumberValue
        }
        if (step != stepValue) {
            step = stepValue
        }
    }
    // Back press and outside taps only call onDismissDialogClick; the dialog stays on screen until
    // the caller stops composing it.
    Dialog(
        onDismissRequest = { onDismissDialogClick() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        // Every card color is transparent, including contentColor, so a child that does not set
        // its own color inherits a transparent content color; the Text below sets onPrimary
        // explicitly for this reason.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.Transparent
                )
                .shadow(0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardColors(
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color.Transparent
            )
        ) {
            // Only 0 selects the device-number section; 1, 2 or even negative values all show the
            // phone and password form.
            if (step == 0) {
                InputUserDeviceNumberSection(
                    userDeviceNumberValue = userDeviceNumberValue,
                    onUserDeviceNumberChanged = onUserDeviceNumberChanged,
                    onContinueButtonClick = onUserDeviceNumberContinueButtonClick
                )
            } else {
                Column(
                    modifier = Modifier
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = stringResource(R.string.enter_the_user_device_password_phone_number),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The caller is notified before the local copy changes; if the caller then
                    // rewrites phoneNumberValue, the LaunchedEffect replaces the local text with
                    // the caller's version.
                    AnikOutlinedTextField(
                        label = stringResource(R.string.add_device_screen_sim_card_input_label),
                        value = phoneNumber,
                        onValueChange = {
                            onPhoneNumberChange(it)
                            phoneNumber = it
                        },
                        placeholder = stringResource(R.string.add_device_screen_sim_card_place_holder),
                        maxLength = 11,
                        maxLines = 1,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        )
                    )
                    // Follows the same notify-then-store pattern as the phone field, with 4 passed
                    // as maxLength instead of 11.
                    AnikOutlinedTextField(
                        label = stringResource(R.string.enter_password),
                        value = password,
                        onValueChange = {
                            onPasswordChange(it)
                            password = it
                        },
                        placeholder = stringResource(R.string.enter_password),
                        maxLength = 4,
                        maxLines = 1,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        )
                    )

                    // Whether the button is enabled depends only on the caller's
                    // confirmButtonEnable; nothing in this dialog checks the phone or password
                    // before onContinueClick runs.
                    AnikActionButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(buttonTextRes),
                        enabled = confirmButtonEnable,
                        onClick = onContinueClick
                    )
                }
            }
        }
    }
}

/**
 * The preview wraps nothing in the theme, so it renders an empty surface rather than the dialog.
 */
@Preview(showBackground = false)
@Composable
fun CustomDialogPreview() {
    RapytonTheme {
    }
}
