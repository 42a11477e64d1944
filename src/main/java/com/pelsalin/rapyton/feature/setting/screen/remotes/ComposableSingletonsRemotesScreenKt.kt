/*
 * Holds a composable lambda that shows RemotesScreen with a default RemotesState and an action
 * handler that ignores every action.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes

import androidx.compose.runtime.Composable

object ComposableSingletonsRemotesScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        RemotesScreen(uiState = RemotesState(), onAction = {})
    }
}
