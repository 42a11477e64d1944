package com.pelsalin.rapyton.core.util.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A view model over one contract: the state starts from createInitialState, the screen hands its
 * events to handleEvent and collects the one-shot effects.
 */
abstract class BaseViewModel<Event : BaseContract.UiEvent, State : BaseContract.UiState, Effect : BaseContract.UiEffect> : ViewModel() {

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    private val _uiState = MutableStateFlow(createInitialState())
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()
}
