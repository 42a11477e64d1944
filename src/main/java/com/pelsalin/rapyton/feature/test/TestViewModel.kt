/*
 * Hilt-injected view model that binds TestContract's types to BaseViewModel, starts the screen in
 * Loading and routes each incoming TestViewEvent to its own private handler, passing along the
 * event's fields.
 */
package com.pelsalin.rapyton.feature.test

import com.pelsalin.rapyton.core.util.viewModel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TestViewModel @Inject constructor() :
    BaseViewModel<TestContract.TestViewEvent, TestContract.TestState, TestContract.TestViewEffect>() {

    override fun createInitialState(): TestContract.TestState {
        return TestContract.TestState(
            testViewState = TestContract.TestViewState.Loading
        )
    }

    override fun handleEvent(event: TestContract.TestViewEvent) {
        // This when covers every subclass of the sealed TestViewEvent, so a new event fails to
        // compile until a branch is added here.
        when (event) {
            is TestContract.TestViewEvent.GetDevicesTest -> getDevices()
            is TestContract.TestViewEvent.SendMessage -> sendSms(event.phone, event.text)
            is TestContract.TestViewEvent.AddTest -> addTest(event.name)
            // Data objects have one instance, so they match by equality without an is check.
            TestContract.TestViewEvent.Delete -> deleteTest()
            TestContract.TestViewEvent.ShowTest -> showTest()
        }
    }

    private fun showTest() {

    }

    private fun deleteTest() {

    }

    private fun addTest(text: String) {

    }

    private fun sendSms(phoneNumber: String, message: String) {

    }

    private fun getDevices() {

    }


}
