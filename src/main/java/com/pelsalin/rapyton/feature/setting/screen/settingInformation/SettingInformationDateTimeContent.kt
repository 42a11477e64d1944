/*
 * Lays out the date-and-time part of the setting information screen as a top-aligned column: a
 * date row, a time row and a button, separated by spacers of spacing.spaceMidSmall. The caller
 * owns all the state. The date row only sets showDatePicker to true so the caller can show its
 * picker. The time row opens the caller's prebuilt timePickerDialog. Both rows display whatever
 * the caller has written into selectedDate and selectedTime.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import android.app.TimePickerDialog
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.theme.Dimensions

@Composable
fun AnimatedVisibilityScope.SettingInformationDateTimeContent(
    spacing: Dimensions,
    onAction: (SettingInformationAction) -> Unit,
    selectedDate: MutableState<String>,
    showDatePicker: MutableState<Boolean>,
    selectedTime: MutableState<String>,
    timePickerDialog: TimePickerDialog
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(spacing.spaceMidSmall))

        // Reading selectedDate.value here subscribes this composable to that state, so a new date
        // written by the caller redraws the row. While the string is empty, the row shows the
        // example date resource instead.
        DatePickerSection(
            modifier = Modifier.clickable { showDatePicker.value = true },
            sectionTitle = stringResource(R.string.set_the_date),
            dateText = selectedDate.value.ifEmpty { stringResource(R.string.example_date) },
            calendarIconPainter = painterResource(R.drawable.ic_calendar)
        )

        Spacer(modifier = Modifier.height(spacing.spaceMidSmall))

        // Unlike the date row, this one opens its dialog directly instead of going through state.
        // It reuses DatePickerSection with a clock icon and falls back to the example time while
        // selectedTime is empty.
        DatePickerSection(
            modifier = Modifier.clickable { timePickerDialog.show() },
            sectionTitle = stringResource(R.string.set_the_time),
            dateText = selectedTime.value.ifEmpty { stringResource(R.string.example_time) },
            calendarIconPainter = painterResource(R.drawable.ic_time_circle)
        )

        Spacer(modifier = Modifier.height(spacing.spaceMidSmall))

        // The click sends the selected date through onAction as the device date.
        AnikOutlineButton(
            modifier = Modifier
                .padding(spacing.spaceMedium)
                .height(spacing.spaceXLarge),
            text = "Set Current Date and Time",
            textColor = MaterialTheme.colorScheme.primary,
            borderColor = MaterialTheme.colorScheme.primary,
            onClick = UserDeviceDateAction(onAction, selectedDate)
        )
    }
}
