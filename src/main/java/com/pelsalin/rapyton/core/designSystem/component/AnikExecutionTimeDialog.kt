/*
 * Draws a fixed-size card with a header row, two bordered rows that each pair a text with an icon
 * and a down arrow, a tappable box with a label, and a confirm button pinned to the bottom. The
 * only state is the isChecked flag, remembered inside AnikExecutionTimeDialog. Tapping the small
 * box flips that flag, and the recomposition that follows changes the box fill and shows or hides
 * the tick image. CustomRowComponent draws both middle rows from the resource and top padding it
 * is given. ExecutionTimePreview renders the dialog inside RapytonTheme.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.Dimensions
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * A customizable dialog component for selecting and displaying the execution time.
 *
 * @param modifier Modifier for the dialogs position and size.
 */
@Preview(device = Devices.DEFAULT, showBackground = true, showSystemUi = true)
@Composable
fun AnikExecutionTimeDialog(modifier: Modifier = Modifier) {
    // Every border width, padding and icon size below comes from this Dimensions value, apart from
    // the literal card size and the 20 dp gap. The layout therefore scales with whichever spacing
    // is provided.
    val spacing = LocalSpacing.current
    // remember keeps the flag across recompositions but resets it to false when the dialog leaves
    // composition. Nothing outside this function reads it.
    var isChecked by remember { mutableStateOf(false) }
    // The outer box only centres the card in whatever area the caller's modifier gives it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Modifier order matters here. Clipping before the background makes the fill follow the
        // rounded shape, and placing padding after the border insets all content inside it; the
        // padding arguments run start, top, end, bottom, so only the top uses spaceMedium.
        Box(
            modifier = Modifier
                .size(224.dp, 254.dp)
                .clip(shapes.small)
                .background(color = MaterialTheme.colorScheme.background)
                .border(
                    spacing.spaceExtraExtraExtraSmall, MaterialTheme.colorScheme.onSurfaceVariant, shapes.small
                )
                .padding(spacing.spaceMidSmall, spacing.spaceMedium, spacing.spaceMidSmall, spacing.spaceMidSmall),
            contentAlignment = Alignment.TopStart
        ) {
            // The column and the button row further down are siblings in the same Box. The column
            // fills the whole padded area, and the button row is aligned to the bottom on its own,
            // so taller content would overlap it.
            Column(modifier = Modifier.fillMaxSize()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The weight makes this text take all remaining width, which pushes the second
                    // text against the right edge.
                    Text(
                        text = stringResource(R.string.execution_time),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        text = stringResource(R.string.tuesday),
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
                // The first row sits closer to the header than the second, which gets spaceSmall
                // as its top padding.
                CustomRowComponent(
                    stringResource(R.string.example_date),
                    R.drawable.ic_calendar,
                    spacing.spaceExtraExtraSmall
                )
                CustomRowComponent(
                    stringResource(R.string.example_time),
                    R.drawable.ic_clock,
                    spacing.spaceSmall
                )
                // This gap is a literal 20 dp, so unlike the other spacing it does not follow
                // Dimensions.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)) {
                    // The box is a square of spaceMedium per side. Each click inverts isChecked,
                    // and the fill switches between primaryContainer and background to match.
                    Box(
                        modifier = Modifier
                            .size(spacing.spaceMedium, spacing.spaceMedium)
                            .border(
                                spacing.spaceExtraExtraExtraSmall,
                                MaterialTheme.colorScheme.primaryContainer,
                                shapes.extraSmall
                            )
                            .clickable(onClick = {
                                isChecked = isChecked.not()
                            })
                            .background(
                                if (isChecked) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.background
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The tick is composed only while checked. With a null contentDescription,
                        // accessibility services do not announce it.
                        if (isChecked)
                            Image(
                                painter = painterResource(R.drawable.tick),
                                contentDescription = null
                            )
                    }
                    Text(
                        text = stringResource(R.string.repeat_every_week),
                        modifier = Modifier.padding(
                            start = spacing.spaceExtraExtraSmall
                        ),
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(top = spacing.spaceMedium)
            ) {
                AnikActionButton(
                    text = stringResource(R.string.confirm),
                    onClick = { },
                )
            }
        }
    }
}

/**
 * A custom row component displaying a text and an icon.
 *
 * @param text The text to be displayed.
 * @param imageResId The resource ID of the icon.
 * @param paddingValue The top padding value for the row.
 * @param spacing Dimensions representing the spacing values (default is LocalSpacing.current).
 */
@Composable
private fun CustomRowComponent(
    text: String,
    imageResId: Int,
    paddingValue: Dp,
    spacing: Dimensions = LocalSpacing.current) {
    // The border has no clip, so the row's corners come only from the border shape. The row's
    // height comes from the text's vertical padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingValue)
            .border(
                spacing.spaceExtraExtraExtraSmall, MaterialTheme.colorScheme.onSurfaceVariant, shapes.small
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The end padding is zero because the icons that follow supply the right-hand spacing.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = spacing.spaceMidSmall,
                    top = spacing.spaceMidSmall,
                    end = 0.dp,
                    bottom = spacing.spaceMidSmall
                ),
            color = MaterialTheme.colorScheme.tertiaryContainer,
            style = MaterialTheme.typography.labelMedium
        )
        // This icon is spaceMedium square, the same size as the box in the dialog's last row.
        Icon(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier.size(spacing.spaceMedium),
            tint = MaterialTheme.colorScheme.onBackground
        )
        Spacer(modifier = Modifier.width(spacing.spaceExtraSmall))
        // Padding is applied before size, so the arrow is drawn at spaceMidSmall and keeps an
        // extra spaceMidSmall gap from the right border. That gap matches the text's start inset.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .padding(end = spacing.spaceMidSmall)
                .size(spacing.spaceMidSmall),
            tint = MaterialTheme.colorScheme.surfaceVariant
        )
    }
}

@Composable
private fun ExecutionTimePreview() {
    // Wrapping the dialog in RapytonTheme renders it with that theme's colour scheme and
    // typography instead of the defaults.
    RapytonTheme {
        AnikExecutionTimeDialog()
    }
}
