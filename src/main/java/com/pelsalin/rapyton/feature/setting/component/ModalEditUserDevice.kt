/*
 * Shows a bottom sheet for editing a saved user device: its name, SIM phone number and password,
 * and an icon type picked from a three-column grid. The name is read from SettingState on every
 * recomposition. Phone number and password are copied once into local remembered values, then
 * updated both locally and through onAction. Error flags live in local MutableState holders that
 * the text fields receive and that a LaunchedEffect refreshes from state. Confirm, Cancel, the
 * close icon and icon clicks all report through onAction, while the sheet's own dismissal calls
 * onDismiss.
 */
package com.pelsalin.rapyton.feature.setting.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedPasswordTextField
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedTextField
import com.pelsalin.rapyton.feature.addUserDevice.steps.step1.component.DeviceLogoItem
import com.pelsalin.rapyton.feature.setting.SettingAction
import com.pelsalin.rapyton.feature.setting.SettingState
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Rendered by the caller with the current SettingState; sheetState defaults to a freshly
 * remembered one, so a caller that needs to drive showing or hiding must pass its own.
 */
@Composable
fun ModalEditUserDevice(
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit,
    state: SettingState,
    onAction: (SettingAction) -> Unit,
) {
    // Spacing comes from the theme's composition local, so padding and gaps follow whatever
    // RapytonTheme provides.
    val spacing = LocalSpacing.current
    // remember has no key, so the initial value is taken only at first composition; later changes
    // to state.userDevicePassword made elsewhere do not replace what this field shows while the
    // sheet stays composed.
    var password by remember { mutableStateOf(state.userDevicePassword) }
    var phoneNumber by remember { mutableStateOf(state.userDevicePhoneNumber) }
    // The fields receive the MutableState holder itself rather than a Boolean, so they read the
    // current flag from this shared object.
    val passwordErrorState = remember { mutableStateOf(state.isVisiblePasswordFieldError) }
    val phoneNumberErrorState = remember { mutableStateOf(state.isVisiblePhoneNumberFieldError) }
    // Keep the local error flags in sync with the screen state
    LaunchedEffect(state.isVisiblePasswordFieldError, state.isVisiblePhoneNumberFieldError) {
        // The effect also runs on first composition, when these values equal the initializers;
        // after that it copies the flags only when either key changes.
        passwordErrorState.value = state.isVisiblePasswordFieldError
        phoneNumberErrorState.value = state.isVisiblePhoneNumberFieldError
    }
    // onDismiss fires only for the sheet's own dismissal, such as a swipe or a tap outside; the
    // close icon and Cancel do not call it.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        onDismiss = { onDismiss() },
    ) {
        Column(
            Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(spacing.spaceMedium)
                .padding(bottom = spacing.spaceLarge)
        ) {
            Box(
                Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.device),
                )
                // The close icon sends OnEditUserDeviceVisibility(false), the same action as
                // Cancel, instead of calling onDismiss.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_square),
                    contentDescription = "close",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable { onAction(SettingAction.OnEditUserDeviceVisibility(false)) }
                )
            }
            // The field shows state.userDeviceName, or an empty string when it is null, and only
            // forwards keystrokes, so typed text appears only once state reflects
            // OnUserDeviceNameChange. Input is single-line and capped at 50 characters.
            AnikOutlinedTextField(
                label = stringResource(R.string.enter_desired_name),
                value = state.userDeviceName ?: "",
                onValueChange = { onAction(SettingAction.OnUserDeviceNameChange(it)) },
                placeholder = stringResource(id = R.string.deviceNameSample),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                maxLength = 50,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(spacing.spaceMidSmall))
            // Each keystroke reports OnUserDevicePhoneNumberChanged first and then updates the
            // local value, so the field keeps showing what was typed whatever state does. Input is
            // capped at 11 characters on a phone keyboard.
            AnikOutlinedTextField(
                label = stringResource(R.string.add_device_screen_sim_card_input_label),
                value = phoneNumber,
                onValueChange = {
                    onAction(SettingAction.OnUserDevicePhoneNumberChanged(it))
                    phoneNumber = it
                },
                placeholder = stringResource(id = R.string.add_device_screen_sim_card_place_holder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                errorState = phoneNumberErrorState,
                errorMessage = stringResource(R.string.please_fill_the_phone_number),
                maxLength = 11
            )
            Spacer(modifier = Modifier.height(spacing.spaceMidSmall))

            // The password uses the same local-plus-action pattern as the phone field, with a
            // numeric password keyboard and no maxLength set here.
            AnikOutlinedPasswordTextField(
                labelValue = stringResource(R.string.application_enter_password),
                value = password,
                onValueChange = {
                    onAction(SettingAction.OnUserDevicePasswordChanged(it))
                    password = it
                },
                placeholder = stringResource(R.string.application_enter_password),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                errorState = passwordErrorState,
                errorMessage = stringResource(R.string.please_fill_the_password),
            )
            // Fixed(3) sets the column count regardless of width; for example, seven types would
            // lay out as rows of 3, 3 and 1.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.padding(vertical = spacing.spaceMidSmall),
            ) {
                // The list is built inside the grid's content lambda. Each item's selected flag
                // comes from state.isTypeSelected with its iconTag, and a click reports that same
                // tag through OnEditIconClick.
                val itemList = UserDeviceType.createInitType()
                items(itemList) { item ->
                    DeviceLogoItem(
                        text = stringResource(item.name),
                        icon = item.icon,
                        selected = state.isTypeSelected(item.iconTag),
                        onClick = {
                            onAction(SettingAction.OnEditIconClick(item.iconTag))
                        }
                    )
                }
            }
            // Each button has weight 1f, so the two split the row's width equally, with
            // spaceMidSmall between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceMidSmall),
            ) {
                // Confirm only sends OnSubmitEditedUserDevice. Error display in the fields changes
                // only when the state error flags change.
                AnikActionButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.confirm),
                    onClick = { onAction(SettingAction.OnSubmitEditedUserDevice) },
                )
                // Cancel is drawn with the surface color as background and the primary color for
                // text, and it closes through the same visibility action as the close icon.
                AnikOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(id = R.string.cancel),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    onClick = { onAction(SettingAction.OnEditUserDeviceVisibility(false)) },
                )
            }
        }
    }
}

@Composable
private fun EditLocationModal(
    modifier: Modifier = Modifier,
    title: String,
    state: SettingState,
    onAction: (SettingAction) -> Unit,
) {
    Dialog(
        onDismissRequest = {},
    ) {
    }
}

@Preview
@Composable
private fun ModalEditUserDevicePreview() {
    RapytonTheme(darkTheme = false) {
    }
}
