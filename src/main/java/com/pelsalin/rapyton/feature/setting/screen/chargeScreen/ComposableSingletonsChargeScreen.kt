/*
 * Keeps in an object a composable lambda that draws ChargeScreen with a default ChargeState and a
 * no-op action handler. The screen can then be drawn without a ChargeViewModel, and the lambda
 * instance is created once and reused.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChargeScreen {
    // region state ---------------------------------------------------------------------------------
    val lambda1: @Composable () -> Unit = {
        ChargeScreen(
            uiState = ChargeState(),
            onAction = {}
        )
    }
    // endregion state ------------------------------------------------------------------------------
}
