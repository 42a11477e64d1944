/*
 * Builds a static date-picker layout with Jetpack Compose: a header row with two identical groups,
 * each a month label between two arrow icons, above a horizontal lazy grid of weekday labels. All
 * text comes from string resources, so nothing here holds state or reacts to input. ItemGrid
 * renders one grid cell, and the preview shows the modal inside RapytonTheme in both light and
 * night UI modes.
 */
package com.pelsalin.rapyton.core.designSystem.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.localSpacing

/**
 * Weekday cells use labelLarge and any other content uses titleSmall, and the Box centres the text
 * within whatever space the grid cell gives it.
 */
@Composable
private fun ItemGrid(content: String, isWeekday: Boolean) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = content,
            style = if (isWeekday) MaterialTheme.typography.labelLarge
            else MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
fun AnikDatePickerModal() {
    // Spacing comes from the nearest provider of localSpacing, so the padding below depends on the
    // enclosing theme.
    val spacing = localSpacing.current

    // Padding comes before background, so the background colour fills only the area inside the
    // spaceSmall inset and leaves the outer margin uncoloured.
    Column(modifier = Modifier.fillMaxSize().padding(spacing.spaceSmall)
        .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // SpaceBetween only separates the two groups when this Row is wider than its content; with
        // no width modifier it wraps its children, so they sit side by side.
        Row(
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                )

                Text(
                    text = stringResource(R.string.months_tir),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = null,
                )

            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                )

                Text(
                    text = stringResource(R.string.months_tir),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = null,
                )

            }
        }

        val weekDays = stringArrayResource(R.array.weekdays_fa)
        stringArrayResource(R.array.month_days)

        // With seven fixed rows, items fill a column from top to bottom before starting the next,
        // so seven weekday labels would fill exactly one column.
        LazyHorizontalGrid(
            rows = GridCells.Fixed(7),
            modifier = Modifier.fillMaxSize()


        ) {
            // The grid receives one item per weekday, so each label from weekDays gets its own
            // cell.
            items(weekDays.toList()) { weekDay ->
                ItemGrid(
                    content = weekDay,
                    isWeekday = true
                )
            }


        }


    }
}

@Preview(name = "Light Mode")
@Preview(
    name = "Dark Mode",
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun AnikDatePickerModalPreview(){
    RapytonTheme{
        AnikDatePickerModal()
    }
}
