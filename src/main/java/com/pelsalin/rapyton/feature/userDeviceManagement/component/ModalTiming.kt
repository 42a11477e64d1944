/*
 * Renders a vertical stack of four equally sized tappable boxes, each showing a label from a
 * string resource and sending one delay-timer action to the caller's callback. The boxes share one
 * width, height and border from the theme spacing and read as one segmented column: only the first
 * rounds its top corners and only the last rounds its bottom corners. No state is kept here; each
 * tap just calls the supplied lambda.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun Timing(
    modifier: Modifier = Modifier,
    action: (UserDeviceManagementAction) -> Unit
) {

    // Spacing is read once so all four boxes use the same size, corner radius and border width;
    // changing one of these values changes every option together.
    val spacing = LocalSpacing.current
    // The outer Box applies the caller's modifier and centres the column inside whatever bounds
    // that modifier gives.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // clip comes before background so the fill follows the rounded top corners; border is
            // given the same shape separately because it draws its own outline and would otherwise
            // trace a square edge.
            Box(
                modifier = Modifier
                    .size(spacing.spaceXXXLarge, spacing.spaceXXLarge)
                    .clip(RoundedCornerShape(topStart = spacing.spaceSmall, topEnd = spacing.spaceSmall))
                    .background(MaterialTheme.colorScheme.background)
                    .border(BorderStroke(spacing.spaceExtraExtraExtraSmall, MaterialTheme.colorScheme.onSurfaceVariant), RoundedCornerShape(topStart = spacing.spaceSmall, topEnd = spacing.spaceSmall))
                    .clickable { action(UserDeviceManagementAction.On20MinuteDelayTimerClick) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.twenty),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }

            // The middle options have no clip and use the border's default rectangle, so
            // neighbouring boxes meet with straight edges; each border is drawn inside its own
            // box, so the seam where two boxes touch shows two borders side by side.
            Box(
                modifier = Modifier
                    .size(spacing.spaceXXXLarge, spacing.spaceXXLarge)
                    .background(MaterialTheme.colorScheme.background)
                    .border(BorderStroke(spacing.spaceExtraExtraExtraSmall, MaterialTheme.colorScheme.onSurfaceVariant))
                    .clickable { action(UserDeviceManagementAction.On15MinuteDelayTimerClick) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.fifteen),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }

            // Apart from its action and label, the ten option repeats the fifteen option's
            // modifiers exactly, so a style change must be copied to both.
            Box(
                modifier = Modifier
                    .size(spacing.spaceXXXLarge, spacing.spaceXXLarge)
                    .background(MaterialTheme.colorScheme.background)
                    .border(BorderStroke(spacing.spaceExtraExtraExtraSmall, MaterialTheme.colorScheme.onSurfaceVariant))
                    .clickable { action(UserDeviceManagementAction.On10MinuteDelayTimerClick) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.ten),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }

            // The last box rounds only its bottom corners, again passing the same shape to clip
            // and to border so fill and outline match.
            Box(
                modifier = Modifier
                    .size(spacing.spaceXXXLarge, spacing.spaceXXLarge)
                    .clip(RoundedCornerShape(
                        bottomEnd = spacing.spaceSmall,
                        bottomStart = spacing.spaceSmall
                    ))
                    .background(MaterialTheme.colorScheme.background)
                    .border(BorderStroke(spacing.spaceExtraExtraExtraSmall, MaterialTheme.colorScheme.onSurfaceVariant),
                        RoundedCornerShape(
                            bottomEnd = spacing.spaceSmall,
                            bottomStart = spacing.spaceSmall
                        )
                    )
                    .clickable { action(UserDeviceManagementAction.On5MinuteDelayTimerClick) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.five),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
        }
    }
}

/**
 * The app theme is needed so LocalSpacing and the colour scheme resolve; the empty trailing lambda
 * discards every action, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun TimingPreview() {
    RapytonTheme {
        Timing(
            modifier = Modifier
        ) { }
    }
}
