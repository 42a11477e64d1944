/*
 * Shows a welcome screen with the app logo and a title centred on the screen, and an enter button
 * pinned to the bottom. The view model is only asked whether dark mode is on, which picks how the
 * logo is drawn. Tapping the button calls the caller's onNavigate. A preview renders the screen
 * inside the app theme.
 */
package com.pelsalin.rapyton.feature.walkThrough

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.typography

/**
 * The screen never navigates on its own: the button tap is passed straight to onNavigate. The view
 * model comes from Hilt unless the caller passes one.
 */
@Composable
fun WalkThroughScreen(
    onNavigate: () -> Unit,
    viewModel: WalkThroughViewModel = hiltViewModel(),
) {

    val spacing = LocalSpacing.current
    // A Box lets the column be centred and the button be bottom-aligned independently of each
    // other, with the same padding keeping both off the screen edges.
    Box(
        modifier = Modifier.padding(
            start = spacing.spaceMedium,
            top = spacing.spaceMidMedium,
            end = spacing.spaceMedium,
            bottom = spacing.spaceMidMedium
        )
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center)
        ) {
            // In dark mode the logo is tinted so it stays visible on the background
            if (viewModel.isDarkModeEnabled())
                Icon(
                    painter = painterResource(R.drawable.anik_icon),
                    contentDescription = stringResource(R.string.logo_text_des),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    tint = MaterialTheme.colorScheme.onBackground
                )
            else
                Image(
                    painter = painterResource(R.drawable.anik_icon),
                    contentDescription = stringResource(R.string.logo_text_des),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            Spacer(Modifier.height(LocalSpacing.current.spaceMedium))
            Text(
                text = stringResource(R.string.walk_through_text_text),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surfaceBright,
                textAlign = TextAlign.Center,
                style = typography.titleLarge
            )
        }
        // Drawn after the Column in the same Box, so it is layered above the column if the two
        // overlap on a short screen.
        AnikActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            text = stringResource(R.string.walk_through_enter_btn_text),
            onClick = onNavigate
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun WalkThroughScreenPreview() {
    RapytonTheme {
        // onNavigate is a no-op here, so tapping the button in the preview does nothing.
        WalkThroughScreen(
            onNavigate = { }
        )
    }
}
