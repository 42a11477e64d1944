/*
 * Builds the outer NavHost and the helpers that put a device id into routes. withUserDeviceId
 * gives the pattern a destination is registered under, and forUserDevice gives the concrete route
 * to navigate to. userDeviceIdArgument declares that query argument as a nullable string, so all
 * three must use the name userDeviceId. Navigation picks its start screen once, from
 * HomeViewModel.isAppLocked, and wires every destination's callbacks to one navController and its
 * single back stack.
 */
package com.pelsalin.rapyton.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

import com.pelsalin.rapyton.MainViewModel
import com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceRoute
import com.pelsalin.rapyton.feature.app_setting.screen.aboutus.AboutUsRoot
import com.pelsalin.rapyton.feature.barcodeScanner.ScannerRoute
import com.pelsalin.rapyton.feature.app_setting.screen.appsetting.AppSettingRoot
import com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.AppSettingDetailRoot
import com.pelsalin.rapyton.feature.help.screen.HelpRoute
import com.pelsalin.rapyton.feature.homePage.HomeViewModel
import com.pelsalin.rapyton.feature.loginPassword.LoginPasswordScreenRoot
import com.pelsalin.rapyton.feature.mainPage.MainPageRoute
import com.pelsalin.rapyton.feature.relay.RelayScreenRoot
import com.pelsalin.rapyton.feature.relay_scheduler.RelaySchedulerScreenRoot
import com.pelsalin.rapyton.feature.setting.SettingScreenRoot
import com.pelsalin.rapyton.feature.setting.screen.chargeScreen.ChargeRoot
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsRoute
import com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayScreenRoot
import com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesRoot
import com.pelsalin.rapyton.feature.setting.screen.settingInformation.SettingInformationRoot
import com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneRoot
import com.pelsalin.rapyton.feature.walkThrough.WalkThroughScreen

/** The route pattern of a destination whose view model reads SavedStateHandle["userDeviceId"]. */
internal fun Screens.withUserDeviceId() = "$route?userDeviceId={userDeviceId}"

/** The route that opens such a destination for one device. */
internal fun Screens.forUserDevice(userDeviceId: String) = "$route?userDeviceId=$userDeviceId"

/**
 * For example, Screens.Relay.forUserDevice("7") gives relay?userDeviceId=7, which matches the
 * pattern relay?userDeviceId={userDeviceId}. Being nullable lets the query argument be left out of
 * the route.
 */
internal val userDeviceIdArgument = listOf(
    navArgument("userDeviceId") {
        type = NavType.StringType
        nullable = true
    }
)

/**
 * The app's outer graph: the main page (bottom bar and its own graph, see MainPageNavigation), the
 * lock screen and every screen opened from them.
 */
@Composable
fun Navigation(
    onChangeThemeClick: () -> Unit,
    onAlarmLongTap: (NavHostController) -> Unit,
    viewModel: MainViewModel
) {
    val navController = rememberNavController()
    // Called outside the NavHost, so this HomeViewModel comes from the enclosing
    // ViewModelStoreOwner, not from a back-stack entry.
    val homeViewModel: HomeViewModel = hiltViewModel()
    // remember with no keys evaluates isAppLocked once while Navigation stays in composition, so
    // the start screen does not follow later changes of the lock.
    val startDestination = remember {
        if (homeViewModel.isAppLocked()) Screens.LoginPassword.route else Screens.Home.route
    }
    // The Boolean result of popBackStack is dropped, so callers cannot tell whether an entry was
    // removed.
    val navigateBack: () -> Unit = { navController.popBackStack() }

    NavHost(navController = navController, startDestination = startDestination) {
        composable(Screens.LoginPassword.route) {
            LoginPasswordScreenRoot(
                navController = navController,
                onLogInSuccess = {
                    navController.navigate(Screens.Home.route) {
                        // The login entry is removed along with everything above it, so back from
                        // Home cannot return to the lock screen.
                        popUpTo(Screens.LoginPassword.route) { inclusive = true }
                    }
                }
            )
        }
        composable(Screens.Home.route) {
            // The outer navController and onAlarmLongTap are passed down to the main page, whose
            // inner graph uses navController for full-screen targets.
            MainPageRoute(
                navController = navController,
                triggerNav = onAlarmLongTap,
                mainViewModel = viewModel
            )
        }
        composable(Screens.WalkThrough.route) {
            WalkThroughScreen(onNavigate = {
                navController.navigate(Screens.AddUserDevice.route) {
                    // Walk-through is removed when the wizard opens, so back from the wizard
                    // returns to what was below it, Home when it was opened from the home page.
                    popUpTo(Screens.WalkThrough.route) { inclusive = true }
                }
            })
        }
        composable(Screens.AddUserDevice.route) {
            AddUserDeviceRoute(
                navigateBack = navigateBack,
                navigateToScanner = { navController.navigate(Screens.Scanner.route) }
            )
        }
        composable(Screens.Scanner.route) {
            ScannerRoute(navController = navController)
        }
        // Registered under the pattern with the optional argument, so a bare relay route also
        // matches and leaves userDeviceId null.
        composable(Screens.Relay.withUserDeviceId(), arguments = userDeviceIdArgument) {
            RelayScreenRoot(
                navigateRelayScheduler = { navController.navigate(Screens.RelayScheduler.route) },
                navigateBack = navigateBack
            )
        }
        composable(Screens.RelayScheduler.route) {
            RelaySchedulerScreenRoot()
        }
        // Each settings sub-screen that needs the device is opened with forUserDevice and the id
        // the setting screen passes; Charge and Contacts use bare routes and get no id.
        composable(Screens.Setting.withUserDeviceId(), arguments = userDeviceIdArgument) {
            SettingScreenRoot(
                navigateBack = navigateBack,
                navigateToSettingInformation = { userDeviceId -> navController.navigate(Screens.SettingInformation.forUserDevice(userDeviceId)) },
                navigateToSmsAndZoneScreen = { userDeviceId -> navController.navigate(Screens.SmsAndZone.forUserDevice(userDeviceId)) },
                navigateToChargeScreen = { navController.navigate(Screens.Charge.route) },
                navigateToHelpScreen = { userDeviceId -> navController.navigate(Screens.Help.forUserDevice(userDeviceId)) },
                navigateToRemoteScreen = { userDeviceId -> navController.navigate(Screens.Remotes.forUserDevice(userDeviceId)) },
                navigateToRelayScreen = { userDeviceId -> navController.navigate(Screens.SettingRelay.forUserDevice(userDeviceId)) },
                navigateToContactsScreen = { navController.navigate(Screens.Contacts.route) }
            )
        }
        composable(Screens.SettingInformation.withUserDeviceId(), arguments = userDeviceIdArgument) {
            SettingInformationRoot(navigateBack = navigateBack)
        }
        composable(Screens.SmsAndZone.withUserDeviceId(), arguments = userDeviceIdArgument) {
            SmsAndZoneRoot(navigateBack = navigateBack)
        }
        composable(Screens.Charge.route) {
            ChargeRoot(navigateBack = navigateBack)
        }
        composable(Screens.Help.withUserDeviceId(), arguments = userDeviceIdArgument) {
            HelpRoute(navigateBack = navigateBack)
        }
        composable(Screens.Remotes.withUserDeviceId(), arguments = userDeviceIdArgument) {
            RemotesRoot(navigateBack = navigateBack)
        }
        composable(Screens.SettingRelay.withUserDeviceId(), arguments = userDeviceIdArgument) {
            SettingRelayScreenRoot(onBackClick = navigateBack)
        }
        composable(Screens.Contacts.route) {
            ContactsRoute(navigateBack = navigateBack)
        }
        composable(Screens.AppSetting.route) {
            AppSettingRoot(
                navigateBack = navigateBack,
                navigateToAppSettingDetailScreen = { navController.navigate(Screens.AppSettingDetail.route) },
                navigateToAboutUsScreen = { navController.navigate(Screens.AboutUs.route) }
            )
        }
        composable(Screens.AppSettingDetail.route) {
            // onChangeThemeClick takes no value, so it is called only when the requested mode
            // differs from viewModel.state.isDarkModeEnabled; for example, requesting true while
            // it is already true makes no call.
            AppSettingDetailRoot(navigateBack = navigateBack, isDarkMode = { if (it != viewModel.state.isDarkModeEnabled) onChangeThemeClick() })
        }
        composable(Screens.AboutUs.route) {
            AboutUsRoot(navigateBack = navigateBack)
        }
    }
}
