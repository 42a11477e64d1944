package com.pelsalin.rapyton.core.util

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun BackPressHandler(
    enabled: Boolean = true,
    onBackPressed: () -> Unit,
) {
    // Null when no dispatcher owner is provided, and then no callback is ever registered.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val backPressHandler =
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

    // Re-adds the callback when the dispatcher changes and removes it when this leaves
    // composition.
    DisposableEffect(backDispatcher) {
        backDispatcher?.addCallback(backPressHandler)
        onDispose { backPressHandler.remove() }
    }
}
