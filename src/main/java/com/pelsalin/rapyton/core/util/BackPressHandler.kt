/*
 * Registers a back-press callback with the nearest dispatcher while this composable stays in
 * composition, and forwards each press to the latest onBackPressed lambda.
 */
package com.pelsalin.rapyton.core.util

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackPressHandler(
    enabled: Boolean = true,
    onBackPressed: () -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The callback is created once, and this lets it call the newest lambda without registering
    // again.
    val currentOnBackPressed = rememberUpdatedState(onBackPressed)
    val backPressHandler = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBackPressed.value()
            }
        }
    }
    // The remembered callback keeps its constructor value, so enabled is set again after every
    // recomposition that is applied.
    SideEffect { backPressHandler.isEnabled = enabled }

    // This is keyed on the dispatcher. If the dispatcher changes, the callback is removed and then
    // added to the new one. If there is no owner, nothing is registered.
    DisposableEffect(backDispatcher) {
        backDispatcher?.addCallback(backPressHandler)
        onDispose { backPressHandler.remove() }
    }
}
