/*
 * Shows a round sync button whose tap does two things: it toggles a local pulse flag and sends the
 * view model a sync-all-devices action. While the flag is true, two translucent circles behind the
 * button animate toward their target radii on repeating tweens. A keyed effect clears the flag
 * five seconds after it last changed. The icon tint follows the view model's dark mode flag. The
 * view model comes from Hilt by default, but callers may pass their own.
 */
package com.pelsalin.rapyton.feature.mainPage.component

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.MainAction
import com.pelsalin.rapyton.MainViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import kotlinx.coroutines.delay

@Composable
fun SyncFloatingActionButton(
    viewModel: MainViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    // Held with remember, so it survives recomposition but resets to false when the button leaves
    // the composition.
    var isButtonActive by remember {
        mutableStateOf(false)
    }

    var nextAnimationActive by remember {
        mutableStateOf(false)
    }

    // Resets the pulse animation five seconds after each change
    LaunchedEffect(isButtonActive) {
        // The effect restarts whenever the key changes, so tapping again within five seconds
        // starts a fresh wait. Clearing the flag also relaunches it once, and that run only sets
        // false again.
        delay(5000)
        isButtonActive = false
        nextAnimationActive = false
    }

    val transition = updateTransition(isButtonActive, label = null)
    val contentColorChange by transition.animateColor(label = "ColorAnimation") {
        if (it) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.background
        }
    }
    val containerColorChange by transition.animateColor(label = "ColorAnimation") {
        if (it) {
            MaterialTheme.colorScheme.primaryContainer
        } else {
            MaterialTheme.colorScheme.primary
        }
    }

    // With infiniteRepeatable, the 600 ms tween replays without end. While active, the circle
    // keeps animating toward spaceLarge, and 0.dp makes it shrink away when inactive.
    val firstAnimatedRadius by animateDpAsState(
        targetValue = if(isButtonActive) spacing.spaceLarge else 0.dp,
        animationSpec = infiniteRepeatable(tween(600))
    )

    // Its 1000 ms period differs from the first circle's 600 ms, so the two rings drift out of
    // step.
    val secondAnimatedRadius by animateDpAsState(
        targetValue = if(isButtonActive) spacing.spaceMidLarge else 0.dp,
        animationSpec = infiniteRepeatable(tween(1000, delayMillis = 1))
    )

    Box(
        modifier = Modifier
            .padding(spacing.spaceLarge),
        contentAlignment = Alignment.TopStart
    ) {
        val primaryContainerColor = MaterialTheme.colorScheme.primaryContainer
        // The canvas has no size, so drawCircle's default centre falls at the box centre. The Box
        // draws the button after the canvas, so both rings sit behind it.
        Canvas(modifier = Modifier.align(Alignment.Center)) {
            drawCircle(primaryContainerColor.copy(alpha = 0.32f), radius = firstAnimatedRadius.toPx())
            drawCircle(primaryContainerColor.copy(alpha = 0.16f), radius = secondAnimatedRadius.toPx())
        }

        val tint = if(viewModel.state.isDarkModeEnabled) Color.White else MaterialTheme.colorScheme.primary
        // Every tap sends the same sync action with true, whether it starts or stops the pulse.
        FloatingActionButton(
            onClick = {
                isButtonActive = !isButtonActive
                viewModel.onAction(MainAction.OnSyncAllDevicesClick(true))
            },
            modifier = Modifier
                .padding(spacing.spaceMedium)
                .size(spacing.spaceXXXLarge)
                .align(Alignment.Center),
            shape = CircleShape,
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = tint
        ) {
            // contentDescription is null, so accessibility services get no label for this icon.
            Icon(
                painter = painterResource(R.drawable.ic_swap),
                contentDescription = null,
                modifier = Modifier.size(spacing.spaceLarge)
            )
        }
    }
}
