/*
 * Wraps the app-settings navigation callback as a plain click handler.
 */
package com.pelsalin.rapyton.feature.homePage

internal class AppSettingClick(private val navigateToAppSetting: () -> Unit) : () -> Unit {
    override fun invoke() {
        navigateToAppSetting.invoke()
    }
}
