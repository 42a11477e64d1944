/*
 * Lays out the main page as a Scaffold whose bottom bar and content area share one inner
 * NavHostController, while the outer controller goes only to MainPageNavigation. The triggerNav
 * callback receives the inner controller, not the outer one, so the caller steers the tabbed area.
 */
package com.pelsalin.rapyton.feature.mainPage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.pelsalin.rapyton.MainViewModel
import com.pelsalin.rapyton.feature.mainPage.component.BottomBar
import com.pelsalin.rapyton.navigation.MainPageNavigation

@Composable
fun MainPageRoute(
    navController: NavHostController,
    triggerNav: (NavHostController) -> Unit,
    mainViewModel: MainViewModel
) {
    // Remembered here, above both users, so that BottomBar and MainPageNavigation hold the same
    // instance across recompositions.
    val mainPageNavController = rememberNavController()

    Scaffold(
        bottomBar = {
            BottomBar(mainPageNavController, mainViewModel)
        },
        content = { padding ->
            Box(modifier = Modifier.padding(padding)) {
                MainPageNavigation(
                    navController = navController,
                    mainPageNavController = mainPageNavController,
                )
                // Hands out the inner controller once each time the alarm state changes; it sits
                // beside MainPageNavigation so that the inner graph is set before it runs.
                LaunchedEffect(mainViewModel.state.isAlarmTriggered) {
                    triggerNav.invoke(mainPageNavController)
                }
            }
        }
    )
}
