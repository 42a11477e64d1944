/*
 * Draws a bordered card row for a question prompt. The left part is a tappable area holding a
 * tinted logo tile and a localized title; a danger icon sits at the end, outside that area. Sizes
 * come from the theme's LocalSpacing values, and the composable keeps no state of its own: the
 * only input is the caller's onClick.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.shapes

/**
 * onClick defaults to a no-op, so the area still takes taps and shows press feedback even when the
 * caller passes nothing.
 */
@Composable
fun QuestionFromDevice(
    onClick: () -> Unit = {}
) {
    val spacing = LocalSpacing.current
    // Padding comes before background and border, so both are inset by spaceMedium on each side
    // instead of reaching the screen edges.
    Box(
        modifier = Modifier
            .padding(horizontal = spacing.spaceMedium)
            .background(MaterialTheme.colorScheme.background)
            .border(
                spacing.spaceExtraExtraExtraSmall,
                MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives this row the width left after the trailing icon is measured,
            // keeping that icon at its natural size. clip comes before clickable so the press
            // ripple stays inside the rounded shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(MaterialTheme.shapes.small)
                    .clickable(onClick = onClick, role = Role.Button),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,

                ) {
                // Padding, then background, then padding makes a rounded tinted tile spaceLarge
                // plus two spaceSmall wide, with a spaceSmall margin around it.
                Icon(
                    painterResource(R.drawable.ic_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(spacing.spaceSmall)
                        .background(
                            MaterialTheme.colorScheme.inverseOnSurface,
                            shape = MaterialTheme.shapes.small
                        )
                        .padding(spacing.spaceSmall)
                        .size(spacing.spaceLarge),
                    tint = MaterialTheme.colorScheme.primary
                )
                Text(
                    stringResource(R.string.question_from_device),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // Because this icon sits outside the clickable row, tapping it does not call onClick.
            Icon(
                painterResource(R.drawable.ic_danger),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = spacing.spaceExtraSmall),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
