/*
 * Turns a click into OnEditUserDeviceVisibility, passing true on every invocation.
 */
package com.pelsalin.rapyton.feature.setting

internal class OnEditVisibilityHandler(
    private val onAction: (SettingAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SettingAction.OnEditUserDeviceVisibility(true))
    }
}
