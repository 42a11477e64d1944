package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.Composable
import com.pelsalin.rapyton.MainState

/**
 * Empty callbacks and a default MainState, so taps change nothing.
 */
val lambda1: @Composable () -> Unit = {
    ModalAlarm(
        onClick = {},
        mainState = MainState(),
        onDenialClick = {},
    )
}
