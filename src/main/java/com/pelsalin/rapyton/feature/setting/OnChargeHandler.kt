/*
 * Turns a plain click callback into a SettingAction.OnChargeClick dispatch.
 */
package com.pelsalin.rapyton.feature.setting

internal class OnChargeHandler(
    private val onAction: (SettingAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SettingAction.OnChargeClick)
    }
}
