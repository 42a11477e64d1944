/*
 * Renders the body of a connection-error sheet: a 64dp icon, a title, an indented description and
 * a row of two equal-width buttons. The text comes from the held Context's string resources.
 * invoke builds its own full-width column and hands the buttons to ActionRow, which needs RowScope
 * so it can use weight.
 */
package com.pelsalin.rapyton.core.designSystem.component

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R

/**
 * Every visible string is read through this context's getString, not through stringResource, so
 * the text follows this context's resources.
 */
internal class BottomSheetConnectionErrorContent(private val context: Context) {
    @Composable
    fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_connection_error),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp),
            )
            Text(
                text = context.getString(R.string.connection_error),
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                    ),
                style = MaterialTheme.typography.titleLarge,
            )
            // The 30dp start and end insets narrow only the description, so the title above it can
            // use the full width.
            Text(
                text = context.getString(R.string.connection_error_description),
                modifier = Modifier
                    .padding(
                        top = 12.dp,
                        start = 30.dp,
                        end = 30.dp,
                    ),
                style = MaterialTheme.typography.bodyMedium,
            )
            // This Row is not given fillMaxWidth, but its weighted children make it take the
            // column's full bounded width, minus the 24dp padding on each side.
            Row(
                modifier = Modifier
                    .padding(
                        top = 40.dp,
                        start = 24.dp,
                        end = 24.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ActionRow()
            }
        }
    }

    @Composable
    private fun RowScope.ActionRow() {
        // With weight(1f) on both buttons, the width left after the spacer is split evenly: a
        // 360dp sheet minus 48dp padding minus 12dp spacer leaves 150dp per button.
        AnikActionButton(
            text = context.getString(R.string.retry),
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .weight(1f),
            onClick = {},
        )
        Spacer(
            modifier = Modifier
                .size(12.dp),
        )
        // Setting the container color to the theme background makes this button's fill match the
        // surface behind it.
        AnikOutlineButton(
            text = context.getString(R.string.edit_info),
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth()
                .weight(1f),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.background,
            ),
            onClick = {},
        )
    }
}
