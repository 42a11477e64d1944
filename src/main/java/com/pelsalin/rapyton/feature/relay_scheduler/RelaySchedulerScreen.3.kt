package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.shapes

@Composable
fun WeekdaysSelector(
    modifier: Modifier = Modifier
) {
    // Days appear in the order the array resource lists them; no day is selectable or tracked
    // here.
    val weekDays = stringArrayResource(R.array.weekdays_fa)
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One Text per array entry, keyed by position; an empty array leaves the row blank.
        items(weekDays) { day ->
            Text(text = day)
        }
    }
}

@Composable
private fun ReminderOutlineButton(
    onClick: () -> Unit,
    switchState: Boolean = false
) {
    val spacing = LocalSpacing.current
    // The remembered value is seeded from switchState on first composition only, so a later
    // switchState from the caller does not move the switch.
    var isChecked by remember { mutableStateOf(switchState) }

    // Row height and border width both come from LocalSpacing, so they follow the theme's spacing
    // scale.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(spacing.spaceXLarge)
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            )
            .padding(horizontal = spacing.spaceMidSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.remind),
            style = MaterialTheme.typography.bodyMedium
        )
        // The checked state lives only in this composable; onClick is not given the new value.
        Switch(
            checked = isChecked,
            onCheckedChange = { isChecked = it },
            modifier = Modifier.clickable(onClick = onClick),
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
