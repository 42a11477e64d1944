/*
 * Forwards a chosen theme string to the supplied handler as a theme change action, then as a
 * confirm-change action set to true.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import com.pelsalin.rapyton.feature.app_setting.AppSettingAction

internal class ThemeSelected(
    private val onAction: (AppSettingAction) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onAction(AppSettingAction.OnThemeChange(it))
        onAction(AppSettingAction.OnConfirmChangeTheme(true))
    }

}
