/*
 * Connects the help screen to its view model by collecting its UI state and passing the items and
 * back callback to HelpScreen.
 */
package com.pelsalin.rapyton.feature.help.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.feature.help.HelpViewModel
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun HelpRoute(
    viewModel: HelpViewModel = hiltViewModel(),
    navigateBack: () -> Unit,
) {
    // Each new uiState emission recomposes this route with the latest items.
    val uiState by viewModel.uiState.collectAsState()

    HelpScreen(helpItems = uiState.items, navigateBack = navigateBack)
}

@Composable
fun HelpRoutePreview() {
    RapytonTheme {
        HelpRoute(navigateBack = {})
    }
}
