package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikDatePicker
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
internal fun RelaySchedulerScreen(
    state: RelaySchedulerState,
    onAction: (RelaySchedulerAction) -> Unit
) {
    val spacing = LocalSpacing.current

    /** Dialogs **/
    if (state.isCalendarOpen) {
        AnikDatePicker(
            onCancel = {
                onAction(RelaySchedulerAction.OnCancelCalendarClick)
            },
            onConfirm = {

            }
        )
    }

    /** UI **/
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(spacing.spaceMidMedium),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // Only the title is centred; the other children keep the Column's default start
            // alignment.
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.time_management),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground,
            )

            Spacer(modifier = Modifier.height(spacing.spaceXXLarge))

            Text(
                text = stringResource(R.string.you_could_schedule_the_relay),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground,
            )

            Spacer(modifier = Modifier.height(spacing.spaceMedium))

            TypeDropDown(
                modifier = Modifier.fillMaxWidth(),
                onMenuClick = {
                    when (it) {
                        // The index from TypeDropDown maps to an action by position, so reordering
                        // its menu items means changing these numbers too; any other index is
                        // ignored.
                        0 -> onAction(RelaySchedulerAction.OnJustTodayClick)
                        1 -> onAction(RelaySchedulerAction.OnAllWeekdaysClick)
                        2 -> onAction(RelaySchedulerAction.OnSelectedDaysClick)
                        3 -> onAction(RelaySchedulerAction.OnSpecificDayAndTimeClick)
                    }
                }
            )

            Spacer(modifier = Modifier.height(spacing.spaceMedium))

            // weight(1f) gives this column the height left over in the outer Column after the
            // title, text and dropdown.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(spacing.spaceMedium)
            ) {
                // Every type shows RelayPowerSwitch. SELECTED_DAYS and SPECIFIC_DATE_AND_TIME also
                // put a weekday selector or a calendar button above it, and that order sets the
                // vertical layout.
                when (state.relayTimeSelectedState) {
                    RelayTimeTypes.ALL_WEEKDAYS -> {
                        RelayPowerSwitch(state, onAction)
                    }

                    RelayTimeTypes.JUST_TODAY -> {
                        RelayPowerSwitch(state, onAction)
                    }

                    RelayTimeTypes.SELECTED_DAYS -> {
                        WeekdaysSelector()
                        RelayPowerSwitch(state, onAction)
                    }

                    RelayTimeTypes.SPECIFIC_DATE_AND_TIME -> {
                        CalendarOutlineButton(
                            onClick = {
                                onAction(RelaySchedulerAction.OnCalendarClick)
                            }
                        )
                        RelayPowerSwitch(state, onAction)
                    }

                    else -> {

                    }
                }

                // The reminder button is shown for every type, always after the type-specific
                // content.
                ReminderOutlineButton(
                    onClick = { }
                )
            }
        }

        // This Row is the Box's second child and is aligned to BottomCenter on its own, so the
        // buttons stay at the bottom whatever the Column above holds.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(spacing.spaceMidSmall),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the spacing.
            AnikActionButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.confirm),
                onClick = {

                }
            )

            AnikOutlineButton(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.cancel),
                onClick = {

                },
                buttonColors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary
                )
            )
        }
    }
}
