/*
 * Holds a stored composable that renders RelaySchedulerScreen with a default state.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda1: @Composable (() -> Unit) = {
        RelaySchedulerScreen(
            state = RelaySchedulerState(),
            onAction = { relaySchedulerAction -> },
        )
    }
}
