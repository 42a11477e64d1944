package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.Composable

/**
 * Keeps the preview lambda in one object-level property, so every use reads the same instance.
 */
object ComposableSingletonsSettingInformationScreen {
    // Preview content: the information screen with an empty state and a no-op action handler
    internal var lambda1: @Composable () -> Unit =
        {
            SettingInformation(
                uiState = SettingInformationState(),
                onAction = {},
            )
        }
}
