package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.shapes

// Device model section: a title row and a bordered box holding the model text and an optional icon.

@Composable
fun DeviceModelSection(
    titleText: String,
    modelText: String,
    iconPainter: Painter? = null
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing.spaceMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = titleText,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.labelMedium
        )
    }

    // Emitted as a sibling of the title row, not nested in it, so the caller's layout decides how
    // the two stack. Padding comes before clip and border, so the outline sits inside the outer
    // spacing.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = spacing.spaceMedium,
                vertical = spacing.spaceExtraSmall
            )
            .clip(shape = shapes.small)
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = spacing.spaceMidSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight gives the text all width the icon leaves free, so long model text wraps
            // rather than pushing the icon out of the row.
            Text(
                text = modelText,
                modifier = Modifier.padding(start = spacing.spaceSmall)
                    .weight(1f),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium,
            )
            // With no painter, only the text is drawn and it fills the row.
            if (iconPainter != null) {
                // A null content description leaves the icon out of accessibility announcements.
                Icon(
                    painter = iconPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spaceMedium)
                        .size(spacing.spaceMedium),
                    tint = MaterialTheme.colorScheme.surfaceContainer
                )
            }
        }
    }
}
