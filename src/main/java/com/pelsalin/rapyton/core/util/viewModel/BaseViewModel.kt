package com.pelsalin.rapyton.core.util.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model over one contract: the state starts from createInitialState, the screen hands its
 * events to handleEvent and collects the one-shot effects; a subclass moves the state on with
 * setState and sends effects with setEffect.
 */
abstract class BaseViewModel<Event : BaseContract.UiEvent, State : BaseContract.UiState, Effect : BaseContract.UiEffect> : ViewModel() {

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    private val _uiState = MutableStateFlow(createInitialState())
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    protected fun setState(reduce: State.() -> State) {
        _uiState.value = _uiState.value.reduce()
    }

    protected fun setEffect(builder: () -> Effect) {
        viewModelScope.launch { _effect.send(builder()) }
    }
}
