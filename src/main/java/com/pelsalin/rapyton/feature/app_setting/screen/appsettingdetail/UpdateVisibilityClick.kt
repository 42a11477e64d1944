/*
 * Click handler that sends an update-visibility action with true to the supplied handler; this
 * class never sends false.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail

import com.pelsalin.rapyton.feature.app_setting.AppSettingAction

internal class UpdateVisibilityClick(
    private val onAction: (AppSettingAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(AppSettingAction.OnUpdateVisibility(true))
    }

}
