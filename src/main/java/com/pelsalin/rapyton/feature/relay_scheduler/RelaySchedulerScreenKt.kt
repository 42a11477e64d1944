/*
 * Draws a square day button whose border and fill follow a selected flag held only inside the
 * composable. A tap flips that flag and then runs the caller's onClick, which receives no
 * selection value, so the caller cannot read or set the selection.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.shapes

// A selectable day button; a tap toggles its own selection state and then notifies the caller.
@Composable
private fun DaysItemButton(
    modifier: Modifier = Modifier,
    day: String,
    onClick: () -> Unit,
) {
    val spacing = LocalSpacing.current
    // Kept with remember, so the flag survives recomposition but starts as false again whenever
    // the button leaves and re-enters composition.
    var isSelected by remember { mutableStateOf(false) }
    // Keyed on onClick, so a new callback rebuilds the lambda; without the key, taps would keep
    // calling the first callback.
    val onTapped = remember(onClick) {
        {
            // The flag flips before the callback runs.
            isSelected = !isSelected
            onClick()
        }
    }
    // One flag drives the border width, the border color and the fill together.
    Box(
        modifier = modifier
            .size(spacing.spaceXLarge)
            .clickable(onClick = onTapped)
            .border(
                width = if (isSelected) 1.5.dp else spacing.spaceExtraExtraExtraSmall,
                color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            )
            .background(
                color = if (isSelected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface,
                shape = shapes.small
            ),
        contentAlignment = Alignment.Center
    ) {
        // The label color does not change with selection.
        Text(
            text = day,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
