package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.pelsalin.rapyton.theme.Dimensions
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

// Full-width divider indented from the start edge.
@Composable
private fun CustomHorizontalDivider(
    modifier: Modifier = Modifier,
    spacing: Dimensions = LocalSpacing.current,
    startPadding: Dp = spacing.spaceLarge,
) {
    // Padding after fillMaxWidth keeps the full width but starts the line at startPadding from the
    // start edge.
    HorizontalDivider(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = startPadding),
        thickness = spacing.spaceExtraExtraExtraSmall,
        color = MaterialTheme.colorScheme.inverseOnSurface
    )
}

// Clickable row with a leading icon, a text and an optional trailing icon.
@Composable
private fun CustomRow(
    iconPainter: Painter,
    text: String,
    modifier: Modifier = Modifier,
    iconPainters: Painter? = null,
    onClick: () -> Unit = {},
) {
    val spacing = LocalSpacing.current

    // Clickable comes before padding so the touch target and ripple cover the padded area too, not
    // just the icon and text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = spacing.spaceMedium,
                vertical = spacing.spaceMidSmall
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Both icons pass a null description, so accessibility services announce only the row's
        // text.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.inversePrimary
        )
        // weight(1f) gives the text all width left after the icons, so the trailing icon stays at
        // the end edge and long text wraps instead of pushing it out.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = spacing.spaceExtraSmall)
                .weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )

        // With no trailing painter nothing is drawn, and the weighted text fills the row.
        if (iconPainters != null) {
            Icon(
                painter = iconPainters,
                contentDescription = null,
                modifier = Modifier.size(spacing.spaceMedium),
                tint = MaterialTheme.colorScheme.surfaceContainer,
            )
        }
    }
}

@Preview
@Composable
private fun SettingInformationPreview() {
    RapytonTheme {
        SettingInformationScreen()
    }
}
