/*
 * Draws a thin horizontal line with a small circular badge centred on it, using theme spacing and
 * colours. The badge's fill covers the line behind it, so the line appears to pass through the
 * badge.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun DividerView(modifier: Modifier = Modifier, text: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null){

    val spacing = LocalSpacing.current

    Box(contentAlignment = Alignment.Center) {
        HorizontalDivider(
            thickness = spacing.spaceExtraExtraExtraSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // The caller's modifier styles the badge, not the outer Box. The background is an
        // unclipped square, so only the border is circular.
        Box(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .size(spacing.spaceLarge)
                .border(spacing.spaceExtraExtraExtraSmall, MaterialTheme.colorScheme.onSurfaceVariant, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // If both slots are given, they overlap in the centre. If neither is given, the badge
            // stays empty.
            text?.invoke()
            icon?.invoke()
        }
    }

}
