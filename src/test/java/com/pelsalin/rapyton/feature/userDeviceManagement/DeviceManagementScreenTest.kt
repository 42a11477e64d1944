/*
 * Drives the device dashboard against a real domain graph: each test saves a panel with password
 * 1234, opens the dashboard view model for its id and checks the SMS commands and status changes
 * its buttons cause. Stored data reaches the screen through background work, so waitFor alternates
 * Compose idling, short sleeps and main looper idling until a condition holds. sentText reads the
 * text of the last SMS the shadow SmsManager recorded, and status reads a device's state from the
 * first emission of the status flow.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import android.content.ComponentName
import android.telephony.SmsManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.lifecycle.SavedStateHandle
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.rapyton.theme.RapytonTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

// A phone-sized screen, so the dashboard lays out as on a phone.
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class DeviceManagementScreenTest {
    /**
     * Applied only through the chain below, after the activity is registered.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    // The bare host activity is not in the app's manifest.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /**
     * Lazy, so the graph is built on first use inside a test body.
     */
    private val graph by lazy { DomainTestGraph() }
    private val phone = "+989121234567"
    /**
     * Null until some SMS has been sent; only the last message is kept.
     */
    private val sentText get() = shadowOf(graph.context.getSystemService(SmsManager::class.java)).lastSentTextMessageParams?.text

    /**
     * single throws if the id matches no device or more than one.
     */
    private fun status(id: String) = runBlocking {
        (graph.userDeviceUseCase().getUserDeviceStatus() as Resource.Success).data.first()
            .single { it.userDeviceId == id }.state
    }

    /** Registers a RAP-100 panel as the add-device screen does, with one of its icons. */
    private fun registerPanel(): String = runBlocking {
        graph.userDeviceUseCase().save(
            SaveUserDeviceParamDomainModel(
                "Home", "", phone, "", "1234", "ic_type_home", false, false, null,
                SaveUserDeviceParamDomainModel.Device("RAP-100", 2, 4, 2)
            ),
            identification = false
        )
        (graph.userDeviceUseCase().userDeviceByPhoneNumber(phone) as Resource.Success).data.userDeviceId
    }

    /** Opens the dashboard as the navigation does, with the id as a deep link hands it over. */
    private fun openDashboard(id: String): UserDeviceManagementViewModel {
        // "{$id}" wraps the id in braces: an id abc is passed as {abc}.
        val viewModel = UserDeviceManagementViewModel(
            graph.userDeviceUseCase(), graph.addAppConfigUseCase(), graph.getAppConfigUseCase(),
            graph.sendSmsUseCase(), graph.context, SavedStateHandle(mapOf("userDeviceId" to "{$id}"))
        )
        composeRule.setContent {
            RapytonTheme(darkTheme = false) {
                DeviceManagementRoute(navigateBack = {}, navigateToRelay = {}, navigateToSetting = {}, viewModel = viewModel)
            }
        }
        return viewModel
    }

    // Room answers on its own threads; the main looper runs what they hand back.
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            composeRule.waitForIdle()
            // Tested after each Compose idle and before sleeping, so a condition that already
            // holds returns at once.
            if (condition()) return
            Thread.sleep(100)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // 100 rounds of 100 ms, roughly ten seconds, before this failure.
        throw AssertionError("condition not met")
    }

    private fun waitForText(text: String) = waitFor {
        // fetchSemanticsNodes returns an empty list instead of failing, which lets the lookup be
        // polled.
        composeRule.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theDashboardShowsNamePhoneStateAndLastUpdateFromTheStoredReply() {
        val id = registerPanel()
        // The panel's disarm reply is stored before the dashboard opens, so the screen starts from
        // it.
        runBlocking { graph.incomingSmsUseCase().inComingSMS(phone, "System DISARM") }

        val viewModel = openDashboard(id)

        waitForText("• De active")
        composeRule.onNodeWithText("Home").assertExists()
        composeRule.onNodeWithText(phone).assertExists()
        // lastUpdate can be null or the text "null" before loading; wait for a real value before
        // using it as a lookup.
        waitFor { viewModel.userDeviceUiDetail.value.lastUpdate.let { it != null && it != "null" } }
        composeRule.onNodeWithText(viewModel.userDeviceUiDetail.value.lastUpdate!!).assertExists()
        // The panel reports itself disarmed, so Disarm shows as the active state.
        composeRule.onNodeWithText("De active").assertExists()
    }

    @Test
    fun armHalfArmAndDisarmAskFirstThenSendThePanelsSmsAndShowPending() {
        val id = registerPanel()
        openDashboard(id)
        waitForText(phone)

        // Each row holds the button label, the confirmation text, the expected SMS and the title
        // shown afterwards.
        for ((button, confirm, sms, title) in listOf(
            listOf("Activate", "Active the device Active", "1234*ARM", "Arm"),
            listOf("Mid activate", "Active the device Mid active", "1234*HALFARM", "Half arm"),
            listOf("De activate", "Active the device De active", "1234*DISARM", "Disarm"),
        )) {
            val before = sentText
            composeRule.onNodeWithText(button).performClick()
            composeRule.onNodeWithText(confirm).performClick()
            // Both the command and the PENDING state must appear before moving on.
            waitFor { sentText == sms && status(id) == UserDeviceState.PENDING }
            // The expected command differs from the previous round's, so the match above came from
            // this click.
            assertEquals(before == sms, false)
            // For example, the first round waits for ": Arm".
            waitForText(": $title")
        }
    }

    @Test
    fun withDontAskAgainSetByLongPressTheTapSendsAtOnce() {
        val id = registerPanel()
        openDashboard(id)
        waitForText(phone)

        composeRule.onNodeWithText("Activate").performTouchInput { longClick() }
        composeRule.onNodeWithText("Do not ask", substring = true).performClick()
        // Waits until the Arm setting for this device is stored as isChecked, read from the first
        // emission.
        waitFor { (runBlocking { graph.getAppConfigUseCase().invoke<String>("Arm", id).first() } as? Resource.Success)?.data == "isChecked" }

        composeRule.onNodeWithText("Activate").performClick()
        waitFor { sentText == "1234*ARM" }
        // The command went out with no confirmation shown.
        composeRule.onNodeWithText("Active the device Active").assertDoesNotExist()
    }

    @Test
    fun theSyncSheetSendsTheStatusRequest() {
        val id = registerPanel()
        openDashboard(id)

        // Shown only once the screen has loaded.
        waitForText("Sync the device")
        composeRule.onNodeWithText("Sync the device").performClick()
        // The status request is the password followed by STATUS.
        waitFor { sentText == "1234*STATUS" }
        waitForText(": Device status")
    }
}
