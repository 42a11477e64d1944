/*
 * Forwards a chosen language string to the supplied handler as a language change action, then as a
 * confirm-change action set to true.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import com.pelsalin.rapyton.feature.app_setting.AppSettingAction

internal class LanguageSelected(
    private val onAction: (AppSettingAction) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onAction(AppSettingAction.OnLanguageChange(it))
        onAction(AppSettingAction.OnConfirmChangeLanguage(true))
    }

}
