package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikDatePicker
import com.pelsalin.rapyton.feature.setting.component.ItemSettingContainer
import com.pelsalin.rapyton.theme.LocalSpacing
import java.util.Calendar

@Composable
internal fun SettingInformation(
    navigateBack: () -> Unit = {},
    uiState: SettingInformationState,
    onAction: (SettingInformationAction) -> Unit,
    viewModel: SettingInformationViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    // Holds the key of the single open section, or null when none is open. Rows only set this key,
    // so clicking the open row keeps it open, and opening one section closes the others.
    var expandedSection by remember { mutableStateOf<String?>(null) }
    var showDatePicker by remember { mutableStateOf(false) }
    var showTimePicker by remember { mutableStateOf(false) }
    var selectedTime by remember { mutableStateOf("") }
    var selectedDate by remember { mutableStateOf("") }

    val context = LocalContext.current
    // Read again on each recomposition, so the time dialog opens at the current hour and minute,
    // not at the last chosen time.
    val calendar = Calendar.getInstance()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    // Kept until onAction changes. Hour and minute are zero-padded, so 9 and 5 become "09:05". The
    // string is stored in selectedTime before it is passed to onAction, so the label and the
    // action carry the same value.
    val onTimeSet = remember(onAction) {
        { _: TimePicker, selectedHour: Int, selectedMinute: Int ->
            selectedTime = String.format("%02d:%02d", selectedHour, selectedMinute)
            onAction(SettingInformationAction.OnTimeSelected(selectedTime))
            showTimePicker = false
        }
    }
    // A new dialog is built on every recomposition, opening at the clock time read just above and
    // in 24-hour view. Only the listener is kept between recompositions.
    val timePickerDialog = TimePickerDialog(
        context,
        onTimeSet,
        hour,
        minute,
        true
    )

    // derivedStateOf follows only snapshot state read inside it. Changes to
    // viewModel.functionExists cause recomposition only if that property is backed by such state.
    val functionExists by remember { derivedStateOf { viewModel.functionExists } }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.spaceMidMedium, top = spacing.spaceLarge),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_2),
                contentDescription = null,
                modifier = Modifier.clickable { navigateBack() },
                tint = MaterialTheme.colorScheme.inversePrimary
            )
            Text(
                text = stringResource(id = R.string.device_information_and_settings),
                modifier = Modifier.padding(start = spacing.spaceSmall),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge
            )
        }

        ItemSettingContainer(
            modifier = Modifier.padding(
                top = spacing.spaceMidSmall,
                bottom = spacing.spaceMidMedium
            )
        ) {
            Column {
                CustomRow(
                    iconPainter = painterResource(id = R.drawable.ic_attention),
                    text = stringResource(id = R.string.technical_information_of_the_device),
                    iconPainters = painterResource(id = if (expandedSection == "TechnicalInfo") R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                    onClick = {
                        expandedSection = "TechnicalInfo"
                    }
                )
                // Each section key literal must match the one set by its row's onClick, or the
                // section never opens.
                AnimatedVisibility(visible = expandedSection == "TechnicalInfo") {
                    Text(text = stringResource(id = R.string.technical_information_of_the_device))
                }
                CustomHorizontalDivider(startPadding = spacing.spaceLarge)

                CustomRow(
                    iconPainter = painterResource(id = R.drawable.ic_charge),
                    text = stringResource(id = R.string.sim_card_of_the_device),
                    iconPainters = painterResource(id = if (expandedSection == "SimCard") R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                    onClick = {
                        expandedSection = "SimCard"
                    }
                )
                AnimatedVisibility(
                    visible = expandedSection == "SimCard",
                    modifier = Modifier.padding(
                        horizontal = spacing.spaceMedium,
                        vertical = spacing.spaceMidSmall
                    )
                ) {
                    Text(text = stringResource(id = R.string.sim_card_of_the_device))
                }
                CustomHorizontalDivider(startPadding = spacing.spaceLarge)

                CustomRow(
                    iconPainter = painterResource(id = R.drawable.ic_lock),
                    text = stringResource(id = R.string.password),
                    iconPainters = painterResource(id = if (expandedSection == "Password") R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                    onClick = { expandedSection = "Password" }
                )
                // Remembered here, so the sheet's visibility survives recomposition. Both confirm
                // and dismiss close it.
                var isPasswordChangeBottomSheetVisible by remember { mutableStateOf(false) }
                AnimatedVisibility(visible = expandedSection == "Password") {
                    Text(
                        text = stringResource(id = R.string.password),
                        modifier = Modifier.clickable { isPasswordChangeBottomSheetVisible = true }
                    )
                }
                if (isPasswordChangeBottomSheetVisible) {
                    // The per-field callbacks do nothing. Only the value handed to onConfirm
                    // reaches onAction.
                    PasswordChangeBottomSheet(
                        onCurrentPasswordChange = {},
                        onNewPasswordChange = {},
                        onConfirm = { newPassword ->
                            onAction(SettingInformationAction.OnPasswordChange(newPassword))
                            isPasswordChangeBottomSheetVisible = false
                        },
                        onDismiss = { isPasswordChangeBottomSheetVisible = false }
                    )
                }
                CustomHorizontalDivider(startPadding = spacing.spaceLarge)
                if (functionExists) {
                    CustomRow(
                        iconPainter = painterResource(id = R.drawable.ic_time_circle2),
                        text = stringResource(id = R.string.date_and_time_settings),
                        iconPainters = painterResource(id = if (expandedSection == "DateTimeSettings") R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                        onClick = { expandedSection = "DateTimeSettings" }
                    )

                }

                // Only the date-and-time row sets this key, and that row appears only while
                // functionExists is true. If functionExists turns false while this section is
                // open, its content stays visible.
                AnimatedVisibility(visible = expandedSection == "DateTimeSettings") {
                    Row{
                        Text(
                            text = selectedDate,
                            modifier = Modifier.clickable { showDatePicker = true }
                        )
                        Text(
                            text = selectedTime,
                            modifier = Modifier.clickable { timePickerDialog.show() }
                        )
                    }

                }
                CustomHorizontalDivider(startPadding = spacing.spaceLarge)
            }
        }
    }
    // Drawn outside the Column so it is not placed inside the settings list. It closes after a
    // date is chosen or on dismiss.
    if (showDatePicker) {
        AnikDatePicker(
            onDismiss = { showDatePicker = false },
            onDateSelected = { date ->
                selectedDate = date
                onAction(SettingInformationAction.OnDateSelected(selectedDate))
                showDatePicker = false
            }
        )

    }
    // While showTimePicker is true, show() runs on every recomposition. Only onTimeSet resets the
    // flag.
    if (showTimePicker) {
        timePickerDialog.show()
    }
}
