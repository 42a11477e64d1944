/*
 * Renders a selectable SIM card: a bordered, clickable box with a title and content text on the
 * left and a radio indicator at its right edge. The caller holds the selection state. The
 * composable only mirrors `selected` in the border color, title color, content text style and
 * indicator colors, and reports taps through `onClick`.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step2.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

@Composable
fun SimRadioButton(
    modifier: Modifier = Modifier,
    title : String,
    content : String,
    selected : Boolean,
    onClick : (() -> Unit)? = {}
){

    val spacing = LocalSpacing.current
    // The border width comes from `spacing.default`. When selected, the border uses
    // `surfaceBright`, the same color as the selected title and indicator.
    Box(
        modifier = modifier
            .clickable { onClick?.invoke() }
            .border(
                width = spacing.default,
                color = if (selected) MaterialTheme.colorScheme.surfaceBright else MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small,
            )
    ){
        // This Column has no end padding. The Box sizes itself to its largest child, so the text
        // column sets the card's height, and the indicator is centered vertically within it.
        Column(
            modifier = Modifier.padding(start = spacing.spaceSmall, top = spacing.spaceSmall, bottom = spacing.spaceSmall),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,

            ) {
            Text(
                text = title,
                color = if (selected) MaterialTheme.colorScheme.surfaceBright else MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelLarge,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceExtraSmall),
            ) {
                // The content text keeps `onBackground` in both states. Selection only changes its
                // style from `labelMedium` to `labelLarge`.
                Text(
                    text = content,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = if (selected) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelMedium,
                )
            }
        }
        // Display-only indicator; clicks are handled by the surrounding Box
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = spacing.spaceMidSmall),
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.surfaceBright,
                unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        )
    }
}

@Preview
@Composable
private fun SimRadioButtonPreview() {

    RapytonTheme {
        // The preview shows only the selected state and leaves `onClick` at its default.
        SimRadioButton(
            title = "Sim 1",
            content = "سیم نمونه",
            selected = true,
        )
    }
}
