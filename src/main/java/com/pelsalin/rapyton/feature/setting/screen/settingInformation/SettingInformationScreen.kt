/*
 * Builds the device information and settings screen in Jetpack Compose. SettingInformationRoot
 * turns view model events into toasts, then hands the view model's state, its onAction handler and
 * the view model itself to SettingInformation. SettingInformation draws four sections, each with a
 * header row and a collapsible body. One remembered string key decides which single section is
 * open. User choices leave the screen only as SettingInformationAction values. Local flags decide
 * when the password bottom sheet, the date picker and the time dialog are shown, and the smaller
 * composables further down supply the shared rows, dividers and bordered field boxes.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import android.app.TimePickerDialog
import android.widget.TimePicker
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikDatePicker
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedPasswordTextField
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.core.util.ObserveAsEvents
import com.pelsalin.rapyton.feature.app_setting.component.ItemSettingContainer
import com.pelsalin.rapyton.feature.setting.component.SettingField
import com.pelsalin.rapyton.theme.Dimensions
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes
import com.pelsalin.rapyton.theme.typography
import java.util.Calendar
import java.util.Locale

// Wires the setting information view model to the screen, shows a toast for SIM card
// change results and forwards actions to the view model.
@Composable
fun SettingInformationRoot(
    navigateBack: () -> Unit,
    viewModel: SettingInformationViewModel = hiltViewModel()
) {

    // The context is read here, during composition, because CompositionLocals such as LocalContext
    // cannot be read inside the plain event lambda that builds the toast.
    val context = LocalContext.current

    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            is SettingInformationEvent.OnSimCardChangeResult -> {
                // A successful SIM change shows change_simcard_success and any failure shows the
                // generic fail string, both as short toasts.
                Toast.makeText(
                    context,
                    if (event.isSuccess) R.string.change_simcard_success else R.string.fail,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // The view model is passed twice, once through onAction and once directly, because
    // SettingInformation also reads functionExists from it to decide whether the date and time row
    // appears.
    SettingInformation(
        navigateBack = navigateBack,
        uiState = viewModel.state,
        onAction = viewModel::onAction,
        viewModel = viewModel
    )

}

/**
 * Lays out the screen body from uiState and keeps UI-only state in remember slots: the open
 * section key, the picker flags and the chosen date and time strings. Every user decision goes out
 * through onAction. The TimePickerDialog is built here and handed down to the date and time
 * content, while the date picker and time dialog are triggered at the end of this function,
 * outside the main Column.
 */
@Composable
internal fun SettingInformation(
    navigateBack: () -> Unit = {},
    uiState: SettingInformationState,
    onAction: (SettingInformationAction) -> Unit,
    viewModel: SettingInformationViewModel = hiltViewModel()
) {
    // Spacing tokens from the theme are used for all paddings in this screen.
    val spacing = LocalSpacing.current
    // Holds the key of the single open section, or null when none is open. Clicking the open row
    // closes it, and opening one section closes the others.
    val expandedSection = remember { mutableStateOf<String?>(null) }
    // Kept as a MutableState object so it can be handed to SettingInformationDateTimeContent. It
    // is reset to false here when the date picker is dismissed or a date is chosen.
    val showDatePicker = remember { mutableStateOf(false) }
    // While this is true, the end of this function calls show() on the dialog. onTimeSet sets it
    // back to false.
    var showTimePicker by remember { mutableStateOf(false) }
    // Holds the last chosen time as "HH:mm". It is empty until the user picks a time.
    val selectedTime = remember { mutableStateOf("") }
    // Holds the string returned by AnikDatePicker. It is empty until a date is picked.
    val selectedDate = remember { mutableStateOf("") }

    val context = LocalContext.current
    // A fresh Calendar is read on every composition, so the dialog always opens on the current
    // wall-clock time.
    val calendar = Calendar.getInstance()
    // HOUR_OF_DAY gives 0 to 23, which matches the 24-hour dialog built below.
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    // This is remembered with onAction as its key, so the listener is rebuilt only when a
    // different onAction is passed in. The states it writes are themselves remembered, so an older
    // listener still points at live state. For example, picking 9 and 5 gives "09:05". Locale.US
    // keeps the digits ASCII whatever the device locale is.
    val onTimeSet = remember(onAction) {
        { _: TimePicker, selectedHour: Int, selectedMinute: Int ->
            selectedTime.value = String.format(Locale.US, "%02d:%02d", selectedHour, selectedMinute)
            // The formatted string is stored locally first and then sent to the view model, so the
            // screen and the view model hold the same text.
            onAction(SettingInformationAction.OnTimeSelected(selectedTime.value))
            showTimePicker = false
        }
    }
    // The final true makes the dialog 24-hour. The dialog is built anew on each composition with
    // the hour and minute read above.
    val timePickerDialog = TimePickerDialog(
        context,
        onTimeSet,
        hour,
        minute,
        true
    )

    // Only the date and time header row below depends on this value. The AnimatedVisibility body
    // for "DateTimeSettings" sits outside that if block.
    val functionExists by remember { derivedStateOf { viewModel.functionExists } }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row shows a back icon and the screen title, padded from the start and top
        // edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.spaceMidMedium, top = spacing.spaceLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Tapping the arrow calls navigateBack. No content description is set.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_2),
                contentDescription = null,
                modifier = Modifier.clickable { navigateBack() },
                tint = MaterialTheme.colorScheme.inversePrimary
            )
            // The title uses titleLarge with the onBackground color.
            Text(
                text = stringResource(id = R.string.device_information_and_settings),
                modifier = Modifier.padding(start = spacing.spaceSmall),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge
            )
        }

        // The container holds the sections in the same pattern: a CustomRow header, an
        // AnimatedVisibility body, and a divider.
        ItemSettingContainer(
            modifier = Modifier.padding(
                top = spacing.spaceMidSmall,
                bottom = spacing.spaceMidMedium
            )
        ) {
            // Section order from top to bottom is technical info, SIM card, password, then date
            // and time.
            Column {
                // The trailing arrow is ic_arrow_down while expandedSection equals "TechnicalInfo"
                // and ic_arrow_left otherwise. The click handler is built from the shared
                // expandedSection state.
                CustomRow(
                    iconPainter = painterResource(id = R.drawable.ic_attention),
                    text = stringResource(id = R.string.technical_information_of_the_device),
                    iconPainters = painterResource(id = if (expandedSection.value == "TechnicalInfo") R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                    onClick = TechnicalInfoToggle(expandedSection)
                )
                // The device details are composed only while "TechnicalInfo" is the open key.
                AnimatedVisibility(visible = expandedSection.value == "TechnicalInfo") {
                    SettingInformationDeviceContent(spacing = spacing, uiState = uiState)
                }
                // A divider indented by spaceLarge separates the sections.
                CustomHorizontalDivider(startPadding = spacing.spaceLarge)

                // The toggle works like this: if "Password" is open, a tap stores "SimCard" and
                // closes the password body. A second tap stores null and closes everything.
                CustomRow(
                    iconPainter = painterResource(id = R.drawable.ic_charge),
                    text = stringResource(id = R.string.sim_card_of_the_device),
                    iconPainters = painterResource(id = if (expandedSection.value == "SimCard") R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                    onClick = {
                        expandedSection.value = if (expandedSection.value == "SimCard") null else "SimCard"
                    }
                )
                // The padding on AnimatedVisibility indents the whole SIM list and the confirm
                // button together.
                AnimatedVisibility(
                    visible = expandedSection.value == "SimCard",
                    modifier = Modifier.padding(
                        horizontal = spacing.spaceMedium,
                        vertical = spacing.spaceMidSmall
                    )
                ) {
                    // One row a SIM of this phone; choosing one and confirming stores it for the
                    // panel.
                    Column {
                        // Tapping the row and tapping its radio both send the same
                        // OnSimCardSelected action. The radio shows as checked when the card
                        // equals uiState.selectedSimCard under ==.
                        uiState.simCards.forEach { simCard ->
                            Row(
                                modifier = Modifier.clickable {
                                    onAction(SettingInformationAction.OnSimCardSelected(simCard))
                                },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The radio has no state of its own. Its selection comes only from
                                // uiState, so it changes once the view model updates the state.
                                RadioButton(
                                    selected = uiState.selectedSimCard == simCard,
                                    onClick = {
                                        onAction(SettingInformationAction.OnSimCardSelected(simCard))
                                    }
                                )
                                // The label joins the sim string, the cardId and the name,
                                // separated by single spaces.
                                Text(text = stringResource(id = R.string.sim) + " " + simCard.cardId + " " + simCard.name)
                            }
                        }
                        // The button stays disabled until uiState.selectedSimCardChanged is true.
                        // The outcome comes back as the OnSimCardChangeResult toast handled in
                        // SettingInformationRoot.
                        AnikActionButton(
                            text = stringResource(id = R.string.confirm),
                            enabled = uiState.selectedSimCardChanged,
                            onClick = { onAction(SettingInformationAction.OnChangeSimCardConfirm) }
                        )
                    }
                }
                // This divider closes the SIM section.
                CustomHorizontalDivider(startPadding = spacing.spaceLarge)

                // The password header follows the same toggle rule as the SIM header, using the
                // key "Password".
                CustomRow(
                    iconPainter = painterResource(id = R.drawable.ic_lock),
                    text = stringResource(id = R.string.password),
                    iconPainters = painterResource(id = if (expandedSection.value == "Password") R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                    onClick = {
                        expandedSection.value = if (expandedSection.value == "Password") null else "Password"
                    }
                )
                // This flag is remembered outside the AnimatedVisibility, so an open sheet stays
                // open even if the password section collapses.
                val isPasswordChangeBottomSheetVisible = remember { mutableStateOf(false) }
                // The password body is composed only while "Password" is the open key.
                AnimatedVisibility(visible = expandedSection.value == "Password") {
                    // If userDeviceInfo, userDevice or password is null, an empty string is shown.
                    // The button only raises the sheet flag.
                    ChangePasswordSection(
                        password = uiState.userDeviceInfo?.userDevice?.password ?: "",
                        onChangePasswordClick = { isPasswordChangeBottomSheetVisible.value = true }
                    )
                }
                // The sheet is composed only while the flag is true, so its remembered input
                // fields start empty each time it opens.
                if (isPasswordChangeBottomSheetVisible.value) {
                    // The per-field callbacks do nothing. Only the value handed to confirm
                    // reaches onAction.
                    PasswordChangeBottomSheet(
                        onNewPasswordChange = {},
                        onNewPasswordRepeatChange = {},
                        onNewPasswordChangeConfirm = { newPassword ->
                            onAction(SettingInformationAction.OnUserDevicePasswordChanged(newPassword))
                            isPasswordChangeBottomSheetVisible.value = false
                        },
                        onDismiss = PasswordChangeSheetDismiss(isPasswordChangeBottomSheetVisible)
                    )
                }
                // This divider sits below the password section whether or not the date and time
                // row follows.
                CustomHorizontalDivider(startPadding = spacing.spaceLarge)
                // When functionExists is false, no header is drawn for the date and time section.
                if (functionExists) {
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_time_circle2),
                        text = stringResource(id = R.string.date_and_time_settings),
                        iconPainters = painterResource(id = if (expandedSection.value == "DateTimeSettings") R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                        onClick = DateTimeSettingsToggle(expandedSection)
                    )

                }

                // The body is shown only while expandedSection equals "DateTimeSettings".
                AnimatedVisibility(visible = expandedSection.value == "DateTimeSettings") {
                    // The remembered MutableState objects and the dialog are passed down, so this
                    // content shares the same selected values and flags as the picker handlers in
                    // this function.
                    SettingInformationDateTimeContent(
                        spacing = spacing,
                        onAction = onAction,
                        selectedDate = selectedDate,
                        showDatePicker = showDatePicker,
                        selectedTime = selectedTime,
                        timePickerDialog = timePickerDialog
                    )
                }
                // This is the last divider, closing the container's list.
                CustomHorizontalDivider(startPadding = spacing.spaceLarge)
            }
        }
    }
    // The date picker is placed after the Column, so it is composed on top of the screen. Choosing
    // a date stores it, sends OnDateSelected with the same string, and hides the picker.
    if (showDatePicker.value) {
        AnikDatePicker(
            onDismiss = { showDatePicker.value = false },
            onDateSelected = { date ->
                selectedDate.value = date
                onAction(SettingInformationAction.OnDateSelected(selectedDate.value))
                showDatePicker.value = false
            }
        )

    }
    // While the flag is true, show() is called on the dialog built during this composition.
    if (showTimePicker) {
        timePickerDialog.show()
    }
}

/**
 * Shows a bottom sheet with two masked numeric fields for a new password and its repeat. Confirm
 * is enabled only when both fields are non-blank and equal. For example, "1234" and "1234" enable
 * it, "1234" and "1235" do not, and " " with " " does not. Confirm passes the first field's value
 * to onNewPasswordChangeConfirm. The close icon and the cancel button both call onDismiss.
 */
@Composable
fun PasswordChangeBottomSheet(
    modifier: Modifier = Modifier,
    onNewPasswordChange: (newPassword: String) -> Unit,
    onNewPasswordRepeatChange: (newPasswordRepeat: String) -> Unit,
    onNewPasswordChangeConfirm: (newPasswordRepeat: String) -> Unit,
    onDismiss: () -> Unit
) {
    // The spacing tokens are used for gaps and insets inside the sheet.
    val spacing = LocalSpacing.current

    // Dismissing the sheet itself also calls onDismiss, the same as the close icon and cancel
    // button.
    ModalBottomSheetLayout(
        onDismiss = onDismiss
    ) {
        // spacedBy puts an even spaceSmall gap between the close row, the title, the two fields
        // and the buttons.
        Column(
            modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
            horizontalAlignment = Alignment.Start
        ) {
            // Arrangement.End pushes the close icon to the end edge of the sheet.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // clickable comes before padding, so the padded area around the icon also takes
                // taps.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_square),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            onClick = onDismiss
                        )
                        .padding(
                            start = 0.dp,
                            top = spacing.spaceMedium,
                            end = spacing.spaceMedium,
                            bottom = 0.dp,
                        )
                )
            }

            // These values live inside the sheet. They are lost once the sheet leaves composition.
            var newPassword by remember { mutableStateOf("") }
            var newPasswordRepeat by remember { mutableStateOf("") }

            // The title is centred by its own align modifier, while the other items keep the
            // Column's start alignment.
            Text(
                stringResource(R.string.change_device_password),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = spacing.spaceSmall, vertical = 0.dp)
            )

            // Uses the NumberPassword keyboard. ImeAction.Next moves focus on to the repeat field.
            AnikOutlinedPasswordTextField(
                modifier = Modifier.padding(horizontal = spacing.spaceMedium, vertical = 0.dp),
                labelValue = stringResource(R.string.new_password),
                value = newPassword,
                onValueChange = {
                    newPassword = it
                    onNewPasswordChange(newPassword)
                },
                placeholder = "",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next
                ),
            )

            // The repeat field keeps PasswordRepeatTextField's default options: a NumberPassword
            // keyboard with ImeAction.Done.
            PasswordRepeatTextField(
                modifier = Modifier.padding(horizontal = spacing.spaceMedium, vertical = 0.dp),
                labelValue = stringResource(R.string.new_password_repeat),
                value = newPasswordRepeat,
                onValueChange = {
                    newPasswordRepeat = it
                    onNewPasswordRepeatChange(newPasswordRepeat)
                },
                placeholder = ""
            )

            // Both buttons get weight 1f, so they split the row's width equally.
            Row(
                modifier = Modifier
                    .padding(horizontal = spacing.spaceSmall, vertical = 0.dp)
                    .padding(bottom = spacing.spaceLarge),
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
                verticalAlignment = Alignment.Top
            ) {
                // The enabled check runs again on each recomposition triggered by typing, so the
                // button reacts to every keystroke.
                AnikActionButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.confirm),
                    enabled = newPassword.isNotBlank() &&
                            newPasswordRepeat.isNotBlank() &&
                            newPassword == newPasswordRepeat,
                    onClick = { onNewPasswordChangeConfirm(newPassword) }
                )

                // Cancel uses the background color as its fill and primary for its text and
                // border.
                AnikOutlineButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cancel),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    borderColor = MaterialTheme.colorScheme.inverseOnSurface,
                    textColor = MaterialTheme.colorScheme.primary,
                    onClick = onDismiss
                )
            }
        }
    }
}

// Password repeat text field, with its label, placeholder, outline and error message.
@Composable
fun PasswordRepeatTextField(
    modifier: Modifier = Modifier,
    labelValue: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    placeholder: String,
    errorState: MutableState<Boolean> = remember { mutableStateOf(false) },
    errorMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword,
        imeAction = ImeAction.Done
    )
) {
    // Only spaceExtraSmall is used from these spacing values, for the gap under the label.
    val customColors = LocalSpacing.current
    // The scheme is read once and reused for the colors, the placeholder and the error text.
    val colorScheme = MaterialTheme.colorScheme

    Column(modifier = modifier) {
        // The label is drawn above the field in bodyMedium.
        Text(
            text = labelValue, style = typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(customColors.spaceExtraSmall))
        // Focused and unfocused states share the same text and container colors. Only the
        // indicator color changes with focus.
        val customTextFieldColors = TextFieldDefaults.colors(
            focusedTextColor = colorScheme.onBackground,
            unfocusedTextColor = colorScheme.onBackground,
            focusedContainerColor = colorScheme.background,
            unfocusedContainerColor = colorScheme.background,
            focusedIndicatorColor = colorScheme.primary,
            unfocusedIndicatorColor = colorScheme.onSurfaceVariant
        )

        // Any edit clears errorState, so an error set by the caller disappears as soon as the user
        // types. By default errorState is a remembered state private to this call, and a caller
        // must pass its own state to raise an error.
        OutlinedTextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
                errorState.value = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorScheme.error, shape = MaterialTheme.shapes.small
                ),
            enabled = enabled,
            readOnly = false,
            textStyle = typography.bodyMedium,
            placeholder = {
                Text(
                    text = placeholder,
                    color = colorScheme.tertiaryContainer,
                    style = typography.labelMedium
                )
            },
            isError = errorState.value,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = keyboardOptions,
            singleLine = false,
            maxLines = 1,
            shape = shapes.small,
            colors = customTextFieldColors
        )

        // The error text appears only when errorState is true and errorMessage is non-null and not
        // blank.
        if (errorState.value) {
            errorMessage?.let {
                if (it.isNotBlank()) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                        color = colorScheme.error,
                        style = TextStyle(fontSize = 12.sp)
                    )
                }
            }
        }
    }
}

/**
 * Change-password section: a masked password field with a visibility
 * toggle, and a button that starts the password change.
 */
@Composable
fun ChangePasswordSection(
    modifier: Modifier = Modifier,
    password: String,
    onChangePasswordClick: () -> Unit
) {
    // The spacing tokens size the visibility icon, the button padding and the button height.
    val spacing = LocalSpacing.current
    // The field starts masked, and this flag resets whenever the section leaves composition.
    var isPasswordVisible by remember { mutableStateOf(false) }

    // ic_visibility is shown while the password is visible, and ic_visibilityoff while it is
    // masked.
    val visibilityIcon = if (isPasswordVisible) {
        R.drawable.ic_visibility
    } else {
        R.drawable.ic_visibilityoff
    }

    // Builds one bullet per character. For example, "1234" becomes "••••" and an empty password
    // becomes an empty string. It is remembered with password as the key, so it is rebuilt only
    // when the password changes.
    val transformedPassword = remember(password) {
        buildString {
            repeat(password.length) {
                append('•')
            }
        }
    }

    Column(
        modifier = modifier.padding(top = spacing.spaceMedium),
        verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        // Password Field
        SettingField(
            title = stringResource(R.string.password_title),
            data = if (isPasswordVisible) password else transformedPassword,
            icon = {
                Icon(
                    painter = painterResource(visibilityIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(spacing.spaceMedium)
                        .clickable {
                            // Tapping the icon switches between the real text and the bullets.
                            isPasswordVisible = !isPasswordVisible
                        },
                )
            }
        )

        // Change Password Button
        AnikOutlineButton(
            modifier = Modifier
                .padding(spacing.spaceMedium)
                .height(spacing.spaceXLarge),
            text = stringResource(R.string.change_password),
            onClick = onChangePasswordClick,
            textColor = MaterialTheme.colorScheme.primary,
            borderColor = MaterialTheme.colorScheme.primary
        )
    }
}

// Date picker section: a titled row above a bordered box
// with the date text and two trailing icons.
@Composable
fun DatePickerSection(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    dateText: String,
    calendarIconPainter: Painter,
    arrowIconPainter: Painter = painterResource(id = R.drawable.ic_arrow_down)
) {
    // The spacing tokens set the insets, the border width and the icon sizes.
    val spacing = LocalSpacing.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title row is indented to line up with the bordered box below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.spaceMedium)
        ) {
            Text(
                text = sectionTitle,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // The caller's modifier is added with then after the padding, clip and border. A clickable
        // passed in therefore covers only the area inside the border, with its ripple clipped to
        // shapes.small.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing.spaceMedium,
                    vertical = spacing.spaceExtraSmall
                )
                .clip(shapes.small)
                .border(
                    width = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    shape = shapes.small
                )
                .then(modifier)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing.spaceMidSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the date text take the spare width, which keeps both icons at
                // the end.
                Text(
                    text = dateText,
                    modifier = Modifier
                        .padding(start = spacing.spaceSmall)
                        .weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The calendar icon keeps the default tint, while the arrow below is tinted
                // surfaceContainer.
                Icon(
                    painter = calendarIconPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spaceExtraExtraSmall)
                        .size(spacing.spaceMedium)
                )
                Icon(
                    painter = arrowIconPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spaceMedium)
                        .size(spacing.spaceMedium),
                    tint = MaterialTheme.colorScheme.surfaceContainer
                )
            }
        }
    }
}

// Device model section: a title row and a bordered box holding the model text and an optional icon.

@Composable
fun DeviceModelSection(
    titleText: String,
    modelText: String,
    iconPainter: Painter? = null
) {
    // The Row and Box are emitted without a wrapper, so the caller's layout places them. Inside a
    // Column they stack as title then box.
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing.spaceMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = titleText,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.labelMedium
        )
    }

    // Uses the same bordered box style as DatePickerSection, but this one takes no caller
    // modifier.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = spacing.spaceMedium,
                vertical = spacing.spaceExtraSmall
            )
            .clip(shape = shapes.small)
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = spacing.spaceMidSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the model text fill the row, so an icon sits at the end.
            Text(
                text = modelText,
                modifier = Modifier.padding(start = spacing.spaceSmall)
                    .weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium,
            )
            // With no painter, nothing is drawn after the text.
            if (iconPainter != null) {
                Icon(
                    painter = iconPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spaceMedium)
                        .size(spacing.spaceMedium),
                    tint = MaterialTheme.colorScheme.surfaceContainer
                )
            }
        }
    }
}

// Full-width divider indented from the start edge.
@Composable
private fun CustomHorizontalDivider(
    modifier: Modifier = Modifier,
    spacing: Dimensions = LocalSpacing.current,
    startPadding: Dp = spacing.spaceLarge,
) {
    // padding is applied after fillMaxWidth, so the line starts at startPadding and runs to the
    // end edge. The default startPadding comes from the spacing parameter, which itself defaults
    // to LocalSpacing.
    HorizontalDivider(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = startPadding),
        thickness = spacing.spaceExtraExtraExtraSmall,
        color = MaterialTheme.colorScheme.inverseOnSurface
    )
}

// Clickable row with a leading icon, a text and an optional trailing icon.
@Composable
private fun CustomRow(
    iconPainter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    iconPainters: Painter? = null,
    onClick: () -> Unit = {},
) {
    val spacing = LocalSpacing.current

    // clickable comes before padding, so the whole padded row takes taps, not just its content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = spacing.spaceMedium,
                vertical = spacing.spaceMidSmall
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The leading icon uses inversePrimary, the same tint as the back arrow in the header.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.inversePrimary
        )
        // weight(1f) makes the text fill the space between the two icons.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = spacing.spaceExtraSmall)
                .weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )

        // When iconPainters is null, the row ends after the text.
        if (iconPainters != null) {
            Icon(
                painter = iconPainters,
                contentDescription = null,
                modifier = Modifier.size(spacing.spaceMedium),
                tint = MaterialTheme.colorScheme.surfaceContainer,
            )
        }
    }
}

/**
 * Renders the screen with a default SettingInformationState and an onAction that does nothing.
 */
@Preview
@Composable
private fun SettingInformationPreview() {
    // RapytonTheme supplies the color scheme, typography and spacing locals that the screen reads.
    RapytonTheme {
        // No view model is passed, so the hiltViewModel() default parameter is used.
        SettingInformation(uiState = SettingInformationState(), onAction = {})
    }
}
