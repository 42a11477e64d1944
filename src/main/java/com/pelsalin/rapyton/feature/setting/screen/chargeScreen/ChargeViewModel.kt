/*
 * Keeps one ChargeState in Compose snapshot state and exposes it read-only through state. Only the
 * private setState can replace it. Composables that read state are recomposed whenever a new
 * instance is stored.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChargeViewModel @Inject constructor(

) : ViewModel() {

    // region StateHolder ---------------------------------------------------------------------------
    private val stateHolder = mutableStateOf(ChargeState())
    /**
     * Reads the snapshot value on each access, so callers always get the latest instance and a
     * composable reading it subscribes to changes.
     */
    val state: ChargeState
        get() = stateHolder.value

    private fun setState(state: ChargeState) {
        // Readers are notified only when a new object is assigned here. The state's field is a
        // val, so it cannot be changed in place.
        stateHolder.value = state
    }
    // endregion StateHolder ------------------------------------------------------------------------

    // region UiAction ------------------------------------------------------------------------------
    fun onAction(action: ChargeAction) {
        when(action) {

        }
    }
    // endregion UiAction ---------------------------------------------------------------------------
}
