/*
 * Drives AddUserDeviceViewModel directly over the DomainTestGraph database, with one panel already
 * registered at +989121111111. Step 1 needs an icon and a name. Step 2 needs an eleven-digit
 * number and a password, and refuses the registered number with a pop-up event. Step 3 accepts
 * only a known scanned model code. After saving, the panel is read back to check its code, icon,
 * password and zone and remote counts, and the SMS sent to it is checked as well. Events are
 * collected on Dispatchers.Main, so awaitMain must run the main looper for them and for the view
 * model's coroutines.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

import android.telephony.SmsManager
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.device.DeviceUseCase
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.UiText
import com.pelsalin.rapyton.feature.addUserDevice.component.Step
import com.pelsalin.rapyton.feature.homePage.awaitMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddUserDeviceViewModelTest {

    private val graph = DomainTestGraph()
    private val userDevices = graph.userDeviceUseCase()
    /**
     * The view model and userDevices share the graph's database, so the reads at the end see what
     * the view model saved.
     */
    private val viewModel = AddUserDeviceViewModel(DeviceUseCase(graph.deviceRepository()), userDevices, graph.context)
    /**
     * A getter, so each use reads the current state rather than a snapshot taken at construction.
     */
    private val state get() = viewModel.uiState.value

    @Test
    fun theThreeStepsSaveAScannedModelWithItsPartsAndAskItsSignalBySms() {
        runBlocking { graph.registerPanel("+989121111111", "1111") }
        val events = mutableListOf<AddUserDeviceEvent>()
        // Collected events reach the list only while the main looper runs, as it does inside
        // awaitMain.
        CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events += it } }

        // Step 1: an icon and a name.
        viewModel.initLogos(graph.context)
        // Submitting before an icon and a name are set leaves the wizard on step 1.
        viewModel.onEvent(AddUserDeviceAction.OnStep1SubmitClick)
        assertEquals(Step.STEP_1, state.currentStep)
        // logos[1] is the icon later stored as "ic_villa".
        viewModel.onDeviceIconChange(state.logos[1])
        viewModel.onDeviceNameChange("Villa")
        assertTrue(state.step1Validate)
        viewModel.onEvent(AddUserDeviceAction.OnStep1SubmitClick)
        assertEquals(Step.STEP_2, state.currentStep)

        // Step 2: a wrong number or an empty password keeps the step closed; a registered number toasts.
        viewModel.onPhoneNumberChange("0912222222")
        viewModel.onPasswordChange("1234")
        assertFalse(state.step2Validate)
        viewModel.onPhoneNumberChange("09122222222")
        viewModel.onPasswordChange("")
        assertFalse(state.step2Validate)
        // The local form of the registered +989121111111: the step validates, but submitting is
        // refused.
        viewModel.onPhoneNumberChange("09121111111")
        viewModel.onPasswordChange("1234")
        assertTrue(state.step2Validate)
        viewModel.onEvent(AddUserDeviceAction.OnStep2SubmitClick)
        awaitMain { events.isNotEmpty() }
        // single() also asserts that exactly one event arrived.
        assertEquals(AddUserDeviceEvent.PopUpMessage(UiText.StringResource(R.string.phone_number_submission_error)), events.single())
        assertEquals(Step.STEP_2, state.currentStep)
        viewModel.onPhoneNumberChange("09122222222")
        viewModel.onEvent(AddUserDeviceAction.OnStep2SubmitClick)
        // Moving to step 3 happens in a coroutine, so the test waits for it instead of checking at
        // once.
        awaitMain { state.currentStep == Step.STEP_3 }

        // Step 3: the scanned code picks the model; its counts follow.
        awaitMain { state.devices.isNotEmpty() }
        // An unknown code returns false and picks no model.
        assertFalse(viewModel.onDeviceCodeScanned("NO-SUCH-MODEL"))
        assertTrue(viewModel.onDeviceCodeScanned("RAP-100"))
        // RAP-100's counts load asynchronously after the scan; 4 zones shows they arrived.
        awaitMain { state.zoneCount == 4 }
        viewModel.updateIsIdentification(true)
        var saved = false
        // The callback sets saved once the panel has been stored.
        viewModel.onEvent(AddUserDeviceAction.OnStep3SubmitClick { saved = true })
        awaitMain { saved }

        val panel = runBlocking { (userDevices.userDeviceByPhoneNumber("09122222222") as Resource.Success).data }
        assertEquals("RAP-100", panel.deviceCode)
        assertEquals("ic_villa", panel.icon)
        assertEquals("1234", panel.password)
        runBlocking {
            assertEquals(4, (userDevices.getZoneForDevices(panel.userDeviceId) as Resource.Success).data.size)
            assertEquals(2, (userDevices.getRemotesForDevices(panel.userDeviceId) as Resource.Success).data.size)
        }
        val sms = shadowOf(graph.context.getSystemService(SmsManager::class.java)).lastSentTextMessageParams
        // The SMS goes to the international form of the saved number: the leading 0 of
        // "09122222222" becomes +98, giving "+989122222222".
        assertEquals("+989122222222", sms.destinationAddress)
    }
}
