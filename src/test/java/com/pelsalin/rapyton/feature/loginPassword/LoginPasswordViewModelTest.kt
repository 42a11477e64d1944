/*
 * Tests the login-password view model: it decrypts the stored app password, and its
 * forgot-password quiz deletes that password only when the device count and every phone number and
 * password match the registered panels. The view model reads the same graph the test fills: the
 * phone-number check runs over the shared userDevices use case, and the answer check is given the
 * config delete use case. A coroutine on Main copies each eventChannel event into events. answer
 * clears that list, drives one full quiz through onAction and returns the single event it
 * produced.
 */
package com.pelsalin.rapyton.feature.loginPassword

import android.content.Context
import com.pelsalin.data.common.encrypt
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.domain.usecases.loginpassword.CalculateCorrectAnswerUseCase
import com.pelsalin.domain.usecases.loginpassword.IsCorrectUserDevicePhoneNumberUseCase
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import com.pelsalin.rapyton.feature.homePage.awaitMain
import com.pelsalin.rapyton.feature.loginPassword.util.LoginPasswordEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginPasswordViewModelTest {

    private val graph = DomainTestGraph()
    /**
     * Shared by the view model and the phone-number check, so both see the same registered panels.
     */
    private val userDevices = graph.userDeviceUseCase()
    private val viewModel = LoginPasswordViewModel(
        graph.getAppConfigUseCase(), IsCorrectUserDevicePhoneNumberUseCase(userDevices),
        CalculateCorrectAnswerUseCase(graph.deleteAppConfigUseCase()), userDevices,
        graph.context.getSharedPreferences("login", Context.MODE_PRIVATE)
    )
    /**
     * Filled by the collector launched in the test and cleared at the start of each answer call,
     * so single() sees only that round's result.
     */
    private val events = mutableListOf<LoginPasswordEvent>()

    /**
     * Reads the first emission for "password" in "ApplicationConfigs". Success means the password
     * is still stored, and Failure follows its deletion by a correct quiz.
     */
    private fun storedPassword() = runBlocking {
        graph.getAppConfigUseCase().invoke<String>("password", "ApplicationConfigs").first()
    }

    /** Runs the forgot-password quiz: the device count, then each number with its password. */
    private fun answer(count: String, vararg devices: Pair<String, String>): LoginPasswordEvent {
        events.clear()
        viewModel.onAction(LoginPasswordAction.OnForgotPasswordDialogVisibilityChange(true))
        // Each opening of the dialog starts at the device-count question.
        assertEquals(0, viewModel.state.step)
        // The device count is entered and confirmed before any phone number is asked for.
        viewModel.onAction(LoginPasswordAction.OnUserDeviceNumberChange(count))
        viewModel.onAction(LoginPasswordAction.OnUserDeviceSectionContinueClick)
        for ((phoneNumber, password) in devices) {
            viewModel.onAction(LoginPasswordAction.OnUserDevicePhoneNumberChange(phoneNumber))
            viewModel.onAction(LoginPasswordAction.OnUserDevicePasswordChange(password))
            // Both fields are filled, so the confirm button must be enabled; otherwise the click
            // below would have no effect.
            assertTrue(viewModel.state.confirmButtonEnabled)
            // Snapshot of the answer counter. The wait ends when the counter rises past it or when
            // an event arrives, because an answer may end the quiz with an event instead of a
            // higher count.
            val answered = viewModel.state.numberOfCompletedAnswer
            viewModel.onAction(LoginPasswordAction.OnConfirmUserDevicePasswordClick)
            awaitMain { viewModel.state.numberOfCompletedAnswer > answered || events.isNotEmpty() }
        }
        // After the last pair the test waits for the result. single() fails if the round produced
        // no event or more than one.
        awaitMain { events.isNotEmpty() }
        return events.single()
    }

    @Test
    fun theAppPasswordDecryptsAndTheQuizRemovesItOnlyWhenEveryAnswerIsRight() {
        runBlocking {
            graph.registerPanel("+989121111111", "1111")
            graph.registerPanel("+989122222222", "2222")
            graph.addAppConfigUseCase()(
                "password", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, encrypt(AppSettingViewModel.key, "5678"),
                "ApplicationConfigs", "", "", false
            )
        }
        // The collector starts before loginToApp, so every event from the quizzes below is
        // recorded.
        CoroutineScope(Dispatchers.Main).launch { viewModel.eventChannel.collect { events += it } }
        viewModel.loginToApp()
        // Loading must yield the decrypted plaintext "5678" and a count of 2 registered panels
        // before the quiz can be checked.
        awaitMain { viewModel.appPassword == "5678" && viewModel.state.numberOfUserDevices == 2 }
        // A typed count that is not a number counts as none instead of crashing.
        viewModel.onAction(LoginPasswordAction.OnUserDeviceNumberChange("2 "))
        assertEquals(0, viewModel.state.numberOfUserDeviceInput)

        // The first panel's password is wrong ("0000" instead of "1111"). Numbers are typed in
        // "09…" form, and the passing round below shows that they still match panels registered as
        // "+989…".
        val wrong = answer("2", "09121111111" to "0000", "09122222222" to "2222")
        assertEquals(LoginPasswordEvent.OnResetPasswordResult(false), wrong)
        // A failed quiz leaves the password stored.
        assertTrue(storedPassword() is Resource.Success)

        val right = answer("2", "09121111111" to "1111", "09122222222" to "2222")
        assertEquals(LoginPasswordEvent.OnResetPasswordResult(true), right)
        // A fully correct quiz deletes the password, so reading it now fails.
        assertTrue(storedPassword() is Resource.Failure)
    }
}
