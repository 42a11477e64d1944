package com.pelsalin.rapyton.feature.mainPage

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.pelsalin.rapyton.MainViewModel
import com.pelsalin.rapyton.feature.mainPage.component.BottomBar
import com.pelsalin.rapyton.navigation.MainPageNavigation

/**
 * Bottom-bar screens use their own remembered controller; navController still goes to
 * MainPageNavigation for routes outside it.
 */
@Composable
fun MainPageRoute(
    navController: NavHostController,
    triggerNav: (NavHostController) -> Unit,
    mainViewModel: MainViewModel
) {
    val mainPageNavController = rememberNavController()

    Scaffold(
        bottomBar = {
            BottomBar(mainPageNavController, mainViewModel)
        },
        content = { padding ->
            MainPageNavigation(
                navController = navController,
                mainPageNavController = mainPageNavController,
            )
        }
    )

    // Runs in the composable body, so it runs on every recomposition and hands out the inner
    // controller each time.
    triggerNav.invoke(mainPageNavController)
}
