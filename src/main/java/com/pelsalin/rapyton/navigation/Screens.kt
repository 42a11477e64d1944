/*
 * The route strings of every destination in both NavHosts. Each route is the base to which
 * withUserDeviceId and forUserDevice append the device query, so every route must be unique.
 */
package com.pelsalin.rapyton.navigation

sealed class Screens(val route: String) {
    data object Home : Screens("home")
    data object Logs : Screens("logs")
    data object WalkThrough : Screens("walk_through")
    data object AddUserDevice : Screens("add_user_device")
    data object Scanner : Screens("scanner")
    data object DeviceManagement : Screens("device_management")
    data object Relay : Screens("relay")
    data object RelayScheduler : Screens("relay_scheduler")
    data object Setting : Screens("setting")
    data object SettingInformation : Screens("setting_information")
    data object SmsAndZone : Screens("sms_and_zone")
    data object Charge : Screens("charge")
    data object Help : Screens("help")
    data object Remotes : Screens("remotes")
    data object SettingRelay : Screens("setting_relay")
    data object Contacts : Screens("contacts")
    data object AppSetting : Screens("app_setting")
    data object AppSettingDetail : Screens("app_setting_detail")
    data object AboutUs : Screens("about_us")
    data object LoginPassword : Screens("login_password")
}
