/*
 * Draws a Box clipped to a shape, outlined in that same shape with a theme color, with an optional
 * fixed width, a height that defaults to 48 dp, and inner padding taken from the spacing theme.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun ShapedBox(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    width: Dp?=null,
    height: Dp? = 48.dp,
    contentAlignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) {
    val spacing= LocalSpacing.current
    // Order matters: size comes first, then clip and border share one shape so the outline follows
    // the clipped edge, and padding comes last so content is inset from the border; a null width
    // or height adds no size constraint.
    Box(
        modifier = modifier
            .then(if (width != null) Modifier.width(width) else Modifier)
            .then (if (height != null) Modifier.height(height) else Modifier)
            .clip(shape)
            .then(
                Modifier
                    .border(
                        spacing.spaceExtraExtraExtraSmall,
                        MaterialTheme.colorScheme.onSurfaceVariant,
                        shape
                    )
            )
            .padding(spacing.spaceMidSmall,spacing.spaceSmall),
        contentAlignment = contentAlignment
    ) {
        // Content is placed within the padded area by contentAlignment, which centers it by
        // default.
        content()
    }
}
