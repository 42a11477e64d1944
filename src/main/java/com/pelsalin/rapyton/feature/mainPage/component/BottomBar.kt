/*
 * Draws the main page's bottom navigation: a transparent NavigationBar with one item per entry
 * from BottomNavigationItem, plus a sync floating action button in the same bottom-centred Box.
 * The back-stack entry is observed as state, so the bar recomposes whenever the inner controller
 * navigates.
 */
package com.pelsalin.rapyton.feature.mainPage.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.pelsalin.rapyton.MainViewModel
import com.pelsalin.rapyton.navigation.BottomNavigationItem
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun BottomBar(
    mainPageNavController: NavHostController = rememberNavController(),
    mainViewModel: MainViewModel
) {
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    val navBackStackEntry by mainPageNavController.currentBackStackEntryAsState()
    // Null until the controller has a back-stack entry, in which case items get a null
    // destination.
    val currentRoute = navBackStackEntry?.destination

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        NavigationBar(
            containerColor = Color.Transparent,
            tonalElevation = spacing.spaceSmall
        ) {
            BottomNavigationItem(context).bottomNavigationItems().forEach { navigationItem ->
                MyNavigationBarItem(
                    navigationItem = navigationItem,
                    currentDestination = currentRoute,
                    mainPageNavController = mainPageNavController
                )
            }
        }
        // Drawn after the NavigationBar in the Box, so it layers above the bar at bottom centre.
        SyncFloatingActionButton(viewModel = mainViewModel)
    }
}
