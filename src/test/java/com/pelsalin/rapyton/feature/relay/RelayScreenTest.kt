/*
 * Drives the relay control screen for a panel registered in DomainTestGraph. It clicks the power
 * buttons and checks both the command text Robolectric's shadow SmsManager last sent and each
 * relay's sync state in the view model. Relay 1 is made momentary before the view model is
 * created, and relay 2 stays on/off. A click should send a command starting with the panel
 * password and move the relay to SMS_SUCCESS_SEND. An incoming reply SMS moves relay 2 to OFF.
 * waitFor polls between steps because results arrive from background threads.
 */
package com.pelsalin.rapyton.feature.relay

import android.content.ComponentName
import android.os.Looper
import android.telephony.SmsManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import com.pelsalin.rapyton.theme.RapytonTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Fixes a phone-sized screen at xxhdpi for the layout.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class RelayScreenTest {
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    // The bare host activity is not in the app's manifest.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    private val graph by lazy { DomainTestGraph() }
    private val phone = "+989121234567"
    /**
     * Read again on each access; it is null until any SMS has been sent.
     */
    private val sentText get() = shadowOf(graph.context.getSystemService(SmsManager::class.java)).lastSentTextMessageParams?.text

    // Room answers on its own threads; the main looper runs what they hand back.
    private fun waitFor(condition: () -> Boolean) {
        // At most 100 rounds of about 100 ms each, so roughly 10 s. Each round settles Compose,
        // checks the condition, then sleeps and idles the main looper.
        repeat(100) {
            composeRule.waitForIdle()
            if (condition()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun theRelaysAreListedAndOnOffAndMomentarySendTheirSmsAndShowItSent() {
        // The password "1234" given here is the prefix of every command checked below.
        val id = runBlocking { graph.registerPanel(phone, "1234") }
        // Relay 1 is made momentary, as the relay settings screen does; relay 2 stays on/off.
        runBlocking { graph.relayUseCase().updateRelay(RelayDomainModel(id, 1, RelayFunctionalityType.MOMENTARY, "1")) }
        // The panel id is passed in as the "userDeviceId" navigation argument.
        val viewModel = RelayViewModel(graph.relayUseCase(), SavedStateHandle(mapOf("userDeviceId" to id)))
        composeRule.setContent {
            RapytonTheme(darkTheme = false) {
                RelayScreenRoot(navigateRelayScheduler = {}, navigateBack = {}, viewModel = viewModel)
            }
        }
        // Reads a relay's current sync state from the view model. It is null when the relay has no
        // status.
        fun stateOf(relay: Int) = viewModel.state.relayList.single { it.id == relay }.status?.state
        // Relay 1: the pulse button; relay 2: on, then off.
        val buttons = { composeRule.onAllNodesWithContentDescription("power on relay") }
        // Waiting for three buttons ensures that both relays have loaded before buttons are picked
        // by index.
        waitFor { buttons().fetchSemanticsNodes().size == 3 }

        buttons()[0].performClick()
        // The momentary relay's button sends its pulse command for output 1.
        waitFor { sentText == "1234*OUT1 NF" && stateOf(1) == RelaySyncState.SMS_SUCCESS_SEND }

        buttons()[2].performClick()
        // Index 2 is relay 2's off button.
        waitFor { sentText == "1234*OUT2 OFF" && stateOf(2) == RelaySyncState.SMS_SUCCESS_SEND }

        // The panel's reply settles relay 2, after which it can be switched on.
        runBlocking { graph.incomingSmsUseCase().inComingSMS(phone, "Relay2:OFF") }
        // The reply moves relay 2 from SMS_SUCCESS_SEND to OFF.
        waitFor { stateOf(2) == RelaySyncState.OFF }
        // Index 1 is relay 2's on button.
        buttons()[1].performClick()
        waitFor { sentText == "1234*OUT2 ON" && stateOf(2) == RelaySyncState.SMS_SUCCESS_SEND }
        // The list stays ordered by relay id after the updates.
        assertEquals(listOf(1, 2), viewModel.state.relayList.map { it.id })
    }
}
