package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.shapes

/**
 * Draws the relay's on and off timer cells. Tapping a cell sends OnTimerClick with the matching
 * TimeType and leaves the rest to whoever handles action.
 */
@Composable
private fun RelayPowerSwitch(
    state: RelaySchedulerState,
    action: (RelaySchedulerAction) -> Unit
) {
    val spacing = LocalSpacing.current

    // IntrinsicSize.Max sizes this row to its tallest child. The fillMaxHeight in each timer cell
    // then stretches both cells to that shared height instead of the full available height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Default On-State
        Box(
            modifier = Modifier
                .size(spacing.spaceXLarge)
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    shapes.small
                )
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center
        ) {
            // Decorative icon, so contentDescription is null; the timer cell next to it carries
            // the readable label.
            Image(
                painter = painterResource(R.drawable.ic_power_on_relay),
                contentDescription = null
            )
        }
        // Keyed on action so the same lambda is reused across recompositions and clickable is only
        // rebuilt when action changes. In the cell below, clip comes before clickable so the
        // ripple keeps the rounded shape. Padding comes after clickable so the padded area is also
        // part of the touch target.
        val onPowerOnClick: () -> Unit = remember(action) {
            { action(RelaySchedulerAction.OnTimerClick(TimeType.ON)) }
        }
        // Min Function OnState
        Row(
            modifier = Modifier
                .width(spacing.spaceXXXXXXXXLarge)
                .clip(shapes.small)
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    shapes.small
                )
                .clickable(onClick = onPowerOnClick)
                .padding(spacing.spaceMidSmall)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.power_on),
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The submitted timer text is shown exactly as held in state. An empty string
                // leaves only the clock icon visible.
                Text(
                    text = state.submittedPowerOnTimer,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
                Icon(
                    painter = painterResource(R.drawable.ic_time_circle),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
        }
        // Default Off-State
        Box(
            modifier = Modifier
                .size(spacing.spaceXLarge)
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    shapes.small
                )
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_power_off_relay),
                contentDescription = null
            )
        }
        // Mirrors the on-cell: keyed on action, but sends TimeType.OFF so the handler can tell the
        // two timers apart.
        val onPowerOffClick: () -> Unit = remember(action) {
            { action(RelaySchedulerAction.OnTimerClick(TimeType.OFF)) }
        }
        // Min Function OffState
        Row(
            modifier = Modifier
                .width(spacing.spaceXXXXXXXXLarge)
                .clip(shapes.small)
                .border(
                    spacing.spaceExtraExtraExtraSmall,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    shapes.small
                )
                .clickable(onClick = onPowerOffClick)
                .padding(spacing.spaceMidSmall)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.power_off),
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Reads submittedPowerOffTimer, not the on-timer value; the two cells differ only
                // in this field, the label and the TimeType sent.
                Text(
                    text = state.submittedPowerOffTimer,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
                Icon(
                    painter = painterResource(R.drawable.ic_time_circle),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
        }
    }
}
