/*
 * Click handler that sends a logout-visibility action with true to the supplied handler; this
 * class never sends false.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import com.pelsalin.rapyton.feature.app_setting.AppSettingAction

internal class LogoutVisibilityClick(
    private val onAction: (AppSettingAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(AppSettingAction.OnLogoutVisibility(true))
    }

}
