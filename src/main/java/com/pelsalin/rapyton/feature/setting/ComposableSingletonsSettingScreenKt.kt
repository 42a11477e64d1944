/*
 * Holds a composable lambda that renders SettingScreen with a default SettingState and an action
 * callback that ignores every action.
 */
package com.pelsalin.rapyton.feature.setting

import androidx.compose.runtime.Composable

object ComposableSingletonsSettingScreenKt {
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        // Provide preview data
        val previewState = SettingState()
        val onAction: (SettingAction) -> Unit = {}
        SettingScreen(previewState, onAction)
    }
}
