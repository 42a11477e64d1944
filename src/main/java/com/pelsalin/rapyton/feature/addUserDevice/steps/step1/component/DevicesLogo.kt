/*
 * Shows a bold heading above a grid of device cards, three per row, each with an icon and a label.
 * Selection state comes from the `selected` flag on each Icon item passed in. A tap sends that
 * item back through onItemSelected, so the highlight moves only when the caller updates the list
 * and this view recomposes.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step1.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.addUserDevice.steps.Icon
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun DevicesLogoView(
    modifier: Modifier = Modifier,
    logos: List<Icon> = emptyList(),
    onItemSelected: (Icon) -> Unit = {},
    ) {

    val spacing = LocalSpacing.current

    Column(
        modifier = modifier
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.where_protect),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(spacing.spaceSmall))

        // chunked(3) groups the logos into rows; for example, 7 logos become rows of 3, 3 and 1.
        val rowList = logos.chunked(3)

        rowList.forEach { rowButtons ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Every card in a row has weight 1f, so the cards share the row width equally. A
                // short last row gives each of its cards more width, so those cards come out wider
                // than the ones above.
                rowButtons.forEach { item ->

                    DeviceLogoItem(
                        text = item.text,
                        icon = item.id,
                        selected = item.selected,
                        onClick = { onItemSelected.invoke(item) },
                        modifier = Modifier.weight(1f)
                    )

                }
            }
        }
    }
}

@Composable
fun DeviceLogoItem(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    selected: Boolean,
    shadowElevation: Dp = 27.dp,
    onClick: () -> Unit,
) {

    val spacing = LocalSpacing.current

    // Padding comes before shadow and border in the modifier chain. That means the shadow and
    // outline are drawn inside the padded area, which leaves a gap between neighbouring cards. The
    // border is always drawn at the same width; only its colour changes, to transparent when the
    // card is not selected.
    OutlinedCard(
        modifier = modifier
            .padding(spacing.spaceSmall)
            .fillMaxWidth()
            .shadow(
                elevation = shadowElevation,
                ambientColor = Color.Black.copy(alpha = 0.4f),
                spotColor = Color.Black.copy(alpha = 0.4f)
            )
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = if (selected) MaterialTheme.colorScheme.surfaceBright else Color.Transparent,
                shape = MaterialTheme.shapes.small
            ),
        onClick = onClick,
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background,
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing.spaceMedium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The content description is null because the text below the icon already labels the
            // card.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(spacing.spaceXLarge)
            )

            Text(
                modifier = Modifier.padding(top = spacing.spaceSmall),
                text = text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DevicesLogoViewPreview() {

    RapytonTheme {

        // With no arguments the logo list is empty, so this preview shows only the heading.
        DevicesLogoView()
    }
}
