/*
 * Draws one selectable option as an outlined card that can be clicked anywhere, holding an
 * optional icon, a label and a radio indicator. The caller owns the selection: isSelected sets
 * both the border colour and the radio dot, and onClick is the only way a tap is reported.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

@Composable
fun OutLineRadioButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    icon: Painter? = null
) {
    // Spacing tokens come from the LocalSpacing composition local; the preview supplies them by
    // wrapping the card in RapytonTheme.
    val spacing = LocalSpacing.current
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        shape = shapes.small,
        border = BorderStroke(
            width = spacing.spaceExtraExtraExtraSmall,
            color = when (isSelected) {
                // The primary border when selected and onSurfaceVariant otherwise match the radio
                // colours below, so the outline and the dot always change together.
                true -> MaterialTheme.colorScheme.primary
                else -> MaterialTheme.colorScheme.onSurfaceVariant
            }
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing.spaceMidSmall,
                    vertical = spacing.spaceMedium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon, neither the icon nor its end padding is drawn, so the label starts
            // right at the row's horizontal padding.
            icon?.let {
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.padding(end = spacing.spaceSmall)
                )
            }
            // weight(1f) gives the label all remaining width, which keeps the radio pinned to the
            // end however long the text is.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium
            )
            // A null onClick makes the radio display-only, so taps reach the card's onClick and
            // the whole card acts as one click target.
            RadioButton(
                selected = isSelected,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = MaterialTheme.colorScheme.primary,
                    unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            )
        }
    }
}

@Preview
@Composable
private fun OutLineRadioButtonPreview() {
    // Shows the selected state without an icon.
    RapytonTheme {
        OutLineRadioButton(
            text = "Preview",
            isSelected = true,
            onClick = {}
        )
    }
}
