/*
 * Shows a long-press activation modal: a dialog holding a fixed-size card with the main content, a
 * row of two icon buttons for date execution and timing, and optional panels below them.
 * `UserDeviceManagementState` is only read here. Every user event goes out through the `action`
 * callback, so the dialog changes only when the caller recomposes it with a new state. The
 * `isTimingOpen` and `isDateExecutionOpen` flags pick the timer icon and its tint, and decide
 * which panels appear under the buttons.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikExecutionTimeDialog
import com.pelsalin.rapyton.feature.userDeviceManagement.TimerState
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementState
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.localSpacing
import com.pelsalin.rapyton.theme.semanticSuccessColor
import com.pelsalin.rapyton.theme.shapes

/**
 * `onDismiss` goes straight to `Dialog`, which calls it on a dismiss request such as a back press
 * or a tap outside. `action` defaults to an empty lambda, so without a caller-supplied handler the
 * events sent through it are dropped.
 */
@Composable
fun ModalActivationLongPress(
    type: ArmState,
    onDismiss: () -> Unit,
    state: UserDeviceManagementState = UserDeviceManagementState(),
    action: (UserDeviceManagementAction) -> Unit = {}
) {
    // This one spacing object, read from the composition local, sizes every spacer and icon
    // padding below, so theme changes move all gaps together.
    val spacing = localSpacing.current

    Dialog(onDismissRequest = onDismiss) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card keeps its fixed 224 by 162 dp size whatever
            // `ModalActivationLongPressContent` draws inside it.
            OutlinedCard(
                modifier = Modifier.size(
                    224.dp,
                    162.dp
                ),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.background
                )
            ) {
                // The content gets the same `type`, `state` and `action` as this dialog, so events
                // raised inside the card follow the same path as the buttons below.
                ModalActivationLongPressContent(spacing, type, action, state)
            }
            Spacer(modifier = Modifier.height(spacing.spaceMidSmall))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // `clip` comes before `background` and `clickable`, so the fill and the press
                // ripple both stay inside the medium rounded shape.
                Box(
                    modifier = Modifier
                        .clip(shapes.medium)
                        .background(MaterialTheme.colorScheme.background)
                        .clickable(onClick = ModalDateExecutionClickAction(action)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter =
                            painterResource(R.drawable.ic_time_circle_modal_activation),
                        contentDescription = "dateSelect",
                        modifier = Modifier.padding(spacing.spaceMedium),
                        tint = MaterialTheme.colorScheme.onBackground,

                        )
                }
                Spacer(Modifier.width(spacing.spaceMedium))

                Box(
                    modifier = Modifier
                        .clip(shapes.medium)
                        .background(MaterialTheme.colorScheme.background)
                        .clickable(onClick = ModalTimingClickAction(action)),
                    contentAlignment = Alignment.Center,
                ) {
                    // The "selected" icon variants are shown while the timing panel is open
                    val timerIcon: Int = if (state.isTimingOpen) {
                        // Both `when` blocks are expressions with no `else` branch, so they must
                        // cover every `TimerState`. A new timer state will not compile until it
                        // has an icon here and in the unselected block below. For example, an open
                        // panel with `TIMER_MID` resolves to `ic_timer_mid_selected`.
                        when (state.timerState) {
                            TimerState.TIMER_OFF -> R.drawable.ic_timer_off_selected
                            TimerState.TIMER_LOW -> R.drawable.ic_timer_low_selected
                            TimerState.TIMER_MID -> R.drawable.ic_timer_mid_selected
                            TimerState.TIMER_MOD_HIGH -> R.drawable.ic_timer_mod_high_selected
                            TimerState.TIMER_HIGH -> R.drawable.ic_timer_high_selected
                        }
                    } else {
                        when (state.timerState) {
                            TimerState.TIMER_OFF -> R.drawable.ic_timer_off
                            TimerState.TIMER_LOW -> R.drawable.ic_timer_low
                            TimerState.TIMER_MID -> R.drawable.ic_timer_mid
                            TimerState.TIMER_MOD_HIGH -> R.drawable.ic_timer_mod_high
                            TimerState.TIMER_HIGH -> R.drawable.ic_timer_high
                        }
                    }

                    // Open and closed states differ twice: the drawable comes from `timerIcon`,
                    // and the tint switches to `semanticSuccessColor`.
                    Icon(
                        painter = painterResource(timerIcon),
                        contentDescription = "timer select",
                        modifier = Modifier.padding(spacing.spaceMedium),
                        tint = if (state.isTimingOpen) {
                            semanticSuccessColor
                        } else MaterialTheme.colorScheme.onBackground
                    )
                }
                Spacer(Modifier.width(spacing.spaceMedium))

            }
            Spacer(modifier = Modifier.height(spacing.spaceSmall))

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The two flags are checked separately, so the timing panel and the execution-time
                // dialog can both show at once, stacked in this column.
                if (state.isTimingOpen) {
                    Timing(action = action)
                }
                if (state.isDateExecutionOpen) {
                    // This dialog is called with no arguments, so it gets neither `state` nor
                    // `action` from this composable.
                    AnikExecutionTimeDialog()
                }
            }
        }
    }
}

@Preview
@Composable
private fun ModalActivationLongPressPreview() {
    RapytonTheme {

    }

}
