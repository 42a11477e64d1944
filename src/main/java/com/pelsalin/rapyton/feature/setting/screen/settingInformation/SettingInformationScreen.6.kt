package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.shapes

// Date picker section: a titled row above a bordered box
// with the date text and two trailing icons.
@Composable
fun DatePickerSection(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    dateText: String,
    calendarIconPainter: Painter,
    arrowIconPainter: Painter = painterResource(id = R.drawable.ic_arrow_down)
) {
    val spacing = LocalSpacing.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's start padding equals the box's horizontal padding, so the title lines up
        // with the box's border.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.spaceMedium)
        ) {
            Text(
                text = sectionTitle,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // The caller's modifier is chained last, so it applies inside the outer padding, clip and
        // border. A clickable passed in gets a ripple bounded by the rounded shape. The Column
        // itself receives no caller modifier.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing.spaceMedium,
                    vertical = spacing.spaceExtraSmall
                )
                .clip(shapes.small)
                .border(
                    width = spacing.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    shape = shapes.small
                )
                .then(modifier)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing.spaceMidSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the date text all the width left after both icons, so the icons
                // stay at the trailing edge and a long date wraps before pushing them.
                Text(
                    text = dateText,
                    modifier = Modifier
                        .padding(start = spacing.spaceSmall)
                        .weight(1f),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
                Icon(
                    painter = calendarIconPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spaceExtraExtraSmall)
                        .size(spacing.spaceMedium)
                )
                // The larger end padding keeps the arrow clear of the border. Only this icon gets
                // an explicit tint.
                Icon(
                    painter = arrowIconPainter,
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
