package com.pelsalin.rapyton.feature.app_setting.component

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * A settings row: leading icon, text, and, when isIconVisble, a trailing arrow that points down
 * while the row is expanded and left otherwise.
 */
@Composable
fun CustomRow(
    modifier: Modifier = Modifier,
    image: Painter,
    text: String,
    expanded: Boolean = false,
    onClick: () -> Unit = {},
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    isIconVisble: Boolean = true,
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceMidSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = image,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.inversePrimary
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = spacing.spaceExtraSmall)
                .weight(1f),
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )
        if (isIconVisble) {
            Icon(
                painter = painterResource(id = if (expanded) R.drawable.ic_arrow_down else R.drawable.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .size(spacing.spaceMedium)
                    .clickable { onClick() },
                tint = MaterialTheme.colorScheme.surfaceContainer
            )
        }
    }
}
