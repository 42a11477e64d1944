/*
 * Renders a read-only labelled setting: a title line sits above a rounded, bordered box that holds
 * the value text and a trailing icon. All spacing comes from LocalSpacing and the box shape comes
 * from shapes.small, so the field follows the surrounding theme. The preview shows it under
 * right-to-left layout in both light and dark modes.
 */
package com.pelsalin.rapyton.feature.setting.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.LayoutDirection
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * The caller's modifier applies only to the outer Column, and the inner box always fills that
 * column's width. The icon slot defaults to a check mark with a null content description, so
 * accessibility services treat it as decorative unless the caller replaces it.
 */
@Composable
fun SettingField(
    modifier: Modifier = Modifier,
    title: String,
    data: String,
    icon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Check, contentDescription = null) },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier.padding(
                horizontal = LocalSpacing.current.spaceMedium,
                vertical = LocalSpacing.current.spaceMidSmall,
            ),
        )
        // Padding comes before clip and border, so the outline is drawn inside the horizontal
        // inset and lines up with the title's spaceMedium indent. The border width reuses a
        // spacing token.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalSpacing.current.spaceMedium,
                    vertical = LocalSpacing.current.spaceExtraSmall
                )
                .clip(shape = shapes.small)
                .border(
                    width = LocalSpacing.current.spaceExtraExtraExtraSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    shape = shapes.small
                ),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceSmall),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalSpacing.current.spaceMedium,
                        vertical = LocalSpacing.current.spaceMidSmall,
                    )
            ) {
                // weight(1f) gives the value all the width left after the icon and its spacing,
                // which pushes the icon to the end edge. Long values wrap instead of squeezing the
                // icon out.
                Text(
                    text = data,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.weight(1f)
                )
                icon()
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    // Forcing Rtl mirrors the title, value and icon, which shows that the Start alignments and the
    // trailing icon flip as expected.
    CompositionLocalProvider(value = LocalLayoutDirection provides LayoutDirection.Rtl) {
        RapytonTheme {
            SettingField(
                title = "Username",
                data = "sample_user"
            )
        }
    }
}
