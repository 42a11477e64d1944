/*
 * Forwards each edited old-password string, unchanged and unvalidated, to the supplied handler as
 * an old-password change action.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import com.pelsalin.rapyton.feature.app_setting.AppSettingAction

internal class OldPasswordChange(
    private val onAction: (AppSettingAction) -> Unit
) : (String) -> Unit{
    override fun invoke(it: String) {
        onAction(AppSettingAction.OnOldPasswordChange(it))
    }

}
