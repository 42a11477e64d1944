/*
 * Draws the header row of a collapsible help entry, with the title on the left and a drop-down
 * arrow button pushed to the right edge. The row keeps no state of its own: the caller supplies
 * the arrow's rotation and handles taps through onIconClick, so expanding and collapsing are
 * decided outside.
 */
package com.pelsalin.rapyton.feature.help.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun HelpItemHeaderSection(
    title: String,
    onIconClick: () -> Unit,
    rotationAngle: Float,
) {
    // Read from the theme's composition local so the button size follows the shared spacing scale.
    val spacing = LocalSpacing.current

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onBackground,
        )

        // Rotating the whole button turns the arrow about its centre by rotationAngle degrees; for
        // example, 0 points it down and 180 points it up.
        IconButton(
            modifier = Modifier
                .size(spacing.spaceMedium)
                .graphicsLayer(rotationZ = rotationAngle),
            onClick = onIconClick,
        ) {
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}
