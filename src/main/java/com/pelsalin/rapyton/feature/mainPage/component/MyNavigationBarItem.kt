/*
 * Draws one bottom bar entry from a BottomNavigationItem, selected when its route matches the
 * current destination's route. A tap navigates the main page controller to that route, popping
 * back to the graph's start destination with state saved. Themed colors replace the selection
 * indicator with a transparent one.
 */
package com.pelsalin.rapyton.feature.mainPage.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

import com.pelsalin.rapyton.navigation.BottomNavigationItem

@Composable
fun RowScope.MyNavigationBarItem(
    navigationItem: BottomNavigationItem,
    currentDestination: NavDestination?,
    mainPageNavController: NavHostController,
) {
    val colors = customNavigationBarItemColors()
    // A null current destination makes the comparison false, so the item shows as unselected until
    // the graph has a destination.
    NavigationBarItem(
        selected =
        navigationItem.route == currentDestination?.route,
        onClick = { onClick(mainPageNavController, navigationItem) },
        icon = {
            Icon(
                painter = painterResource(navigationItem.icon),
                contentDescription = navigationItem.label
            )
        },
        label = { Text(text = navigationItem.label) },
        colors = colors
    )
}

private fun onClick(
    mainPageNavController: NavHostController,
    navigationItem: BottomNavigationItem
) {
    mainPageNavController.navigate(navigationItem.route) {
        // Saving the popped entries' state lets restoreState below bring a tab back as it was
        // left.
        popUpTo(mainPageNavController.graph.findStartDestination().id) {
            saveState = true
        }
        // This stops a repeated tap on the current tab from stacking a second copy of its
        // destination.
        launchSingleTop = true
        restoreState = true
    }
}


@Composable
private fun customNavigationBarItemColors(): NavigationBarItemColors {
    // With a transparent indicator, only the primary icon and text color mark the selected item.
    return NavigationBarItemColors(
        selectedIconColor = MaterialTheme.colorScheme.primary,
        selectedTextColor = MaterialTheme.colorScheme.primary,
        selectedIndicatorColor = Color.Transparent,
        unselectedIconColor = MaterialTheme.colorScheme.onBackground,
        unselectedTextColor = MaterialTheme.colorScheme.onBackground,
        disabledIconColor = MaterialTheme.colorScheme.onBackground,
        disabledTextColor = MaterialTheme.colorScheme.onBackground,
    )
}
