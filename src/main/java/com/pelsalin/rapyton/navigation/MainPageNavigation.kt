/*
 * Builds the inner NavHost, starting at Home. mainPageNavController moves between Home, Logs and
 * DeviceManagement inside this host. navController carries the full-screen destinations, such as
 * walk-through, add-device, relay and setting.
 */
package com.pelsalin.rapyton.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

import com.pelsalin.rapyton.feature.homePage.HomePageRoute
import com.pelsalin.rapyton.feature.logs.LogsRoute
import com.pelsalin.rapyton.feature.userDeviceManagement.DeviceManagementRoute

/**
 * The graph under the bottom bar: the two tabs, and the device page that the alarm and the
 * notification open. Screens beyond it go on the outer navController.
 */
@Composable
fun MainPageNavigation(
    navController: NavHostController,
    mainPageNavController: NavHostController
) {
    NavHost(navController = mainPageNavController, startDestination = Screens.Home.route) {
        composable(Screens.Home.route) {
            // Only the device page opens on mainPageNavController; the other three targets go to
            // the outer controller and replace the whole main page.
            HomePageRoute(
                navController = navController,
                navigateToWalkThrough = { navController.navigate(Screens.WalkThrough.route) },
                navigateToAddDevice = { navController.navigate(Screens.AddUserDevice.route) },
                navigateToDeviceManagement = { userDeviceId ->
                    mainPageNavController.navigate(Screens.DeviceManagement.forUserDevice(userDeviceId))
                },
                navigateToAppSetting = { navController.navigate(Screens.AppSetting.route) }
            )
        }
        composable(Screens.Logs.route) {
            LogsRoute()
        }
        composable(
            Screens.DeviceManagement.withUserDeviceId(),
            arguments = userDeviceIdArgument,
            deepLinks = listOf(navDeepLink { uriPattern = "rapyton://" + Screens.DeviceManagement.withUserDeviceId() })
        ) {
            DeviceManagementRoute(
                navigateBack = { mainPageNavController.popBackStack() },
                navigateToRelay = { userDeviceId -> navController.navigate(Screens.Relay.forUserDevice(userDeviceId)) },
                navigateToSetting = { userDeviceId -> navController.navigate(Screens.Setting.forUserDevice(userDeviceId)) }
            )
        }
    }
}
