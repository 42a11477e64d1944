/*
 * Click handler that sends the parameterless password-validation action to the supplied handler,
 * carrying no field values itself.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import com.pelsalin.rapyton.feature.app_setting.AppSettingAction

internal class PasswordValidationClick(
    private val onAction: (AppSettingAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(AppSettingAction.OnPasswordValidationClick)
    }

}
