package com.pelsalin.rapyton.feature.setting.screen.settingInformation

/**
 * No-op callback for SettingInformation.
 */
private object SettingInformationNoOp : () -> Unit {
    /**
     * Deliberately empty; satisfies a required callback with no effect.
     */
    override fun invoke() {
        // No-op callback
    }
}
