/*
 * Draws the three-stage progress header for adding a user device: a row of three centered titles
 * above a row of three tick icons joined by dashed lines. The Step value passed in only affects
 * the tick colors. A tick is lit with the current content color once its stage is reached and
 * otherwise drawn in the theme's surfaceVariant. All padding and sizes come from the LocalSpacing
 * values.
 */
package com.pelsalin.rapyton.feature.addUserDevice.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Lays out the titles and ticks in two full-width rows inside a column. Each title has weight 1f,
 * so the three of them split whatever width is left after the two spacers.
 */
@Composable
fun AddUserDeviceStepView(
    step: Step,
    modifier: Modifier = Modifier,
    onStepClick: (Step) -> Unit
){
    val spacing = LocalSpacing.current
    Column (
        modifier = modifier
            .padding(vertical = spacing.spaceMedium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            Lable(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.select_logo)
            )
            // A zero-size spacer with horizontal padding takes spaceLarge on each side, so each
            // gap between titles is twice spaceLarge.
            Spacer(modifier = Modifier.padding(horizontal = spacing.spaceLarge))
            Lable(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.device_info)
            )
            Spacer(modifier = Modifier.padding(horizontal = spacing.spaceLarge))
            Lable(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.device_model)
            )

        }

        // Ticks up to the current step use the content color, the rest are dimmed
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.spaceMedium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ){
            // The first tick is always lit, whatever the step.
            TickView(
                modifier = Modifier,
                tint = LocalContentColor.current
            )
            // Both dashed lines have weight 1f, so they share the width left over by the
            // fixed-size ticks equally.
            DashedLine(
                modifier = Modifier.weight(1f),
            )
            // Example: for STEP_2 the first and second ticks are lit and the third is dimmed; for
            // STEP_1 only the first is lit.
            TickView(
                modifier = Modifier,
                tint = if (step == Step.STEP_2 ||step == Step.STEP_3) LocalContentColor.current
                else MaterialTheme.colorScheme.surfaceVariant
            )
            DashedLine(
                modifier = Modifier.weight(1f),
            )
            TickView(
                modifier = Modifier,
                tint = if (step == Step.STEP_3) LocalContentColor.current
                else MaterialTheme.colorScheme.surfaceVariant
            )
        }
    }
}

@Composable
private fun Lable(
    modifier: Modifier,
    text: String
){
    // Keeps the titleSmall font settings and replaces only the text color with onTertiary.
    val style = MaterialTheme.typography.titleSmall.copy(
        color = MaterialTheme.colorScheme.onTertiary
    )
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = style
    )
}

/**
 * The default color is read from the theme at the call site. The sizes are raw pixels, not dp, so
 * the dashes look smaller on denser screens.
 */
@Composable
fun DashedLine(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surfaceVariant,
    strokeWidth: Float = 3f,
    dashWidth: Float = 15f,
    gapWidth: Float = 8f
) {
    Canvas(modifier = modifier.fillMaxWidth()) {
        // The line runs along y = 0, the top edge of the canvas. The dash pattern is 15 px on and
        // 8 px off, so it repeats every 23 px, and phase 0 makes it start with a dash.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth, gapWidth), 0f)
        )
    }
}

/**
 * The padding is applied before the size, so each tick takes up spaceMidMedium plus twice
 * spaceSmall. The null contentDescription treats the icon as decorative for accessibility
 * services.
 */
@Composable
private fun TickView(
    modifier: Modifier,
    tint: Color
){
    val spacing = LocalSpacing.current
    Icon(
        painter = painterResource(R.drawable.ic_circle_tick),
        contentDescription = null,
        modifier = modifier
            .padding(spacing.spaceSmall)
            .size(spacing.spaceMidMedium)
            .clip(MaterialTheme.shapes.medium),
        tint = tint
    )
}

/**
 * The preview shows STEP_1, so only the first tick is lit.
 */
@Preview
@Composable
fun AddDeviceStepsComponentPreview() {
    RapytonTheme {
        AddUserDeviceStepView(
            onStepClick = {},
            step = Step.STEP_1
        )
    }
}
