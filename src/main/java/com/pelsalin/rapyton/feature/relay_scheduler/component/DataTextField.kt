/*
 * Renders a bordered, full-width box that shows a label and opens a dropdown of the given strings
 * when tapped. Picking an entry reports its list index to the caller and closes the menu. The
 * box's click, the menu's dismiss and each item's click all read or write one remembered
 * open/closed flag. The label comes only from startText, so the caller must pass new text after a
 * selection for the box to change.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun DataTextField(
    items: List<String>,
    startText: String,
    onItemSelected: (index: Int) -> Unit
) {
    val spacing = LocalSpacing.current

    // Holds whether the menu is open; remember keeps it across recompositions, and it starts
    // closed.
    val expandedState = remember { mutableStateOf(false) }

    // A tap anywhere in the box sets the flag and opens the menu; the height comes from the theme
    // spacing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(spacing.spaceXLarge)
            .background(MaterialTheme.colorScheme.background)
            .border(
                1.dp,
                MaterialTheme.colorScheme.onSurfaceVariant,
                MaterialTheme.shapes.small
            )
            .clickable { expandedState.value = true }
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(spacing.spaceMidSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The menu sits inside this field's row, so it anchors to the field; it shows only
            // while the flag is true, and a tap outside sets the flag false.
            DropdownMenu(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.small),
                expanded = expandedState.value,
                onDismissRequest = { expandedState.value = false },
            ) {
                // Reports the position, not the text, so with duplicate strings the caller learns
                // which one was tapped, e.g. the second of two "Up" entries reports 1.
                items.forEachIndexed { id, item ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = item,

                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        },
                        onClick = {
                            onItemSelected(id)
                            expandedState.value = false
                        }
                    )
                }
            }
            Text(
                text = startText,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium
            )

        }
    }
}

@Preview()
@Composable
private fun DataTextFieldPreview() {
    RapytonTheme {
        // The empty selection handler means tapping an item here only closes the menu.
        DataTextField(
            items = listOf("Right", "Left", "Up", "Down", "Forward", "Backward"),
            startText = "Right",
        ) {

        }
    }
}
