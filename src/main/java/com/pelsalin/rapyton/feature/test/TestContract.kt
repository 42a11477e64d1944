/*
 * Defines the event, state and effect types that TestViewModel plugs into its base class: each
 * event carries the inputs for one action, TestState wraps one of three view phases, and the
 * single effect carries a message.
 */
package com.pelsalin.rapyton.feature.test

import com.pelsalin.rapyton.core.util.viewModel.BaseContract

class TestContract {
    sealed class TestViewEvent : BaseContract.UiEvent {
        data object GetDevicesTest : TestViewEvent()
        data class SendMessage(val phone: String, val text: String) : TestViewEvent()
        data class AddTest(val name: String) : TestViewEvent()
        data object Delete : TestViewEvent()
        data object ShowTest : TestViewEvent()
    }

    /**
     * Not a UiState itself; TestState wraps it to satisfy the base contract.
     */
    sealed class TestViewState {
        data object Loading : TestViewState()
        data object Success : TestViewState()
        data object Failed : TestViewState()

    }

    data class TestState(
        val testViewState: TestViewState
    ) : BaseContract.UiState

    sealed class TestViewEffect : BaseContract.UiEffect {
        data class DataWasLoaded(val message: String) : TestViewEffect()
    }
}
