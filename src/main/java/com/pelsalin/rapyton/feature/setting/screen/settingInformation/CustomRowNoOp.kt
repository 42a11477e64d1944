package com.pelsalin.rapyton.feature.setting.screen.settingInformation

/**
 * No-op callback for CustomRow.
 */
private object CustomRowNoOp : () -> Unit {
    /**
     * Used where a callback parameter is required but no action applies.
     */
    override fun invoke() {
        // No-op callback
    }
}
