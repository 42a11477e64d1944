/*
 * Shows an alarm bottom sheet whose content comes entirely from a MainState snapshot and whose
 * user choices go back out through an action callback. ModalAlarm sets three switch rows from
 * state flags and turns each toggle into a MainAction. Both the Close button and the sheet's own
 * dismissal go through onDismiss. Apart from the sheet state, nothing is held locally, so the
 * caller must feed an updated MainState back in for any switch to visibly move.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.pelsalin.rapyton.MainAction
import com.pelsalin.rapyton.MainState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.semanticErrorColor

/**
 * Hosts the alarm sheet. Switches are controlled: each shows the given flag and emits the
 * requested value, leaving the state change to whoever handles action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalAlarm(
    onDismiss: () -> Unit,
    state: MainState,
    action: (MainAction) -> Unit,
) {

    // Skipping the partial state makes the sheet open straight to full height with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val dimensions = LocalSpacing.current

    // Keyed on the flag, so the effect restarts only when isAlarmTriggered changes. It also runs
    // on first composition. For example, a change from false to true dispatches once, and a change
    // from true to false dispatches nothing.
    LaunchedEffect(state.isAlarmTriggered) {
        if (state.isAlarmTriggered) action(MainAction.OnTurnOffAlarmSound)
    }

    // The same onDismiss is shared with the Close button below, so both exits take one path.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        onDismiss = onDismiss,
        content = {
            Column(
                modifier = Modifier
                    // Empty handler so taps on the sheet body are consumed
                    .clickable { }
                    .background(MaterialTheme.colorScheme.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_alarm_1),
                    contentDescription = null,
                    modifier = Modifier.padding(top = dimensions.spaceLarge)
                )

                Text(
                    text = stringResource(R.string.alarm_activated),
                    modifier = Modifier.padding(top = dimensions.spaceExtraSmall),
                    color = semanticErrorColor,
                    style = MaterialTheme.typography.bodyLarge
                )

                Text(
                    text = stringResource(R.string.Anik_is_currently_messaging_and_calling),
                    modifier = Modifier.padding(top = dimensions.spaceLarge),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )

                // Unlike the neighbouring texts, this padding applies on all four sides rather
                // than only the top.
                Text(
                    text = stringResource(R.string.Please_reply_if_possible),
                    modifier = Modifier.padding(dimensions.spaceExtraSmall),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(modifier = Modifier.height(dimensions.spaceXXXXXLarge))

                // Each row wraps the switch's new Boolean in its own MainAction. The row therefore
                // reflects the change only after the caller updates the matching MainState field.
                TextSwitchRow(
                    text = stringResource(R.string.Turn_off_the_warning_sound),
                    isChecked = state.isAlarmChecked,
                    onCheckedChange = { action(MainAction.OnTurnOffAlarmClick(it)) }
                )

                TextSwitchRow(
                    text = stringResource(R.string.Turn_off_the_alarm_and_call),
                    isChecked = state.isAlarmAndCallChecked,
                    onCheckedChange = { action(MainAction.OnTurnOffAlarmAndCallClick(it)) }
                )

                TextSwitchRow(
                    text = stringResource(R.string.Turn_off_the_alarm_sound),
                    isChecked = state.isAlarmSoundChecked,
                    onCheckedChange = { action(MainAction.OnTurnOffNextAlarmSound(it)) }
                )

                Spacer(modifier = Modifier.height(dimensions.spaceXXXXXLarge))

                // The height is fixed from the spacing scale instead of being left to the button's
                // content, and the horizontal padding keeps it off the sheet edges.
                AnikActionButton(
                    Modifier
                        .padding(
                            start = dimensions.spaceMidMedium,
                            end = dimensions.spaceMidMedium,
                        )
                        .height(dimensions.spaceXXLarge),
                    stringResource(R.string.close)
                ) {
                    // Uses the same callback as a swipe or scrim dismissal.
                    onDismiss()
                }

                Spacer(modifier = Modifier.height(dimensions.spaceXLarge))
            }
        }
    )


}

/**
 * Lays out a label and a switch at opposite ends of a full-width row. It holds no state: checked
 * comes from the caller and every toggle is forwarded unchanged.
 */
@Composable
private fun TextSwitchRow(
    text: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {

    val dimensions = LocalSpacing.current

    // SpaceBetween pushes the label to the start and the switch to the end. Vertical centering
    // keeps the two aligned when the label is taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensions.spaceXXXLarge,
                end = dimensions.spaceXXXLarge,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )


        // Borders are transparent in both states, so only the thumb and track colours show whether
        // the switch is on.
        Switch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.primary,
                checkedTrackColor = MaterialTheme.colorScheme.primaryContainer,
                checkedBorderColor = Color.Transparent,
                uncheckedThumbColor = MaterialTheme.colorScheme.surfaceVariant,
                uncheckedTrackColor = MaterialTheme.colorScheme.onSurfaceVariant,
                uncheckedBorderColor = Color.Transparent
            )
        )
    }
}


@PreviewLightDark
@Composable
private fun ModalAlarmScreenPreview() {
    RapytonTheme {
    }
}

/**
 * A top-level composable value that renders ModalAlarm with a default MainState and no-op
 * callbacks, so nothing it shows can change.
 */
val lambda1: @Composable () -> Unit = {
    ModalAlarm(
        onDismiss = {},
        state = MainState(),
        action = {},
    )
}
