/*
 * Covers the zones, remotes and relay-settings screens of one panel registered when each test
 * instance is built. Each test builds its screen's view model from the graph's use cases and the
 * args handle, shows it in the light theme, and waits with eventually until the list has loaded.
 * It then checks the texts on screen. The relay test also reads the relays back through the use
 * case to confirm that the new name and type were stored.
 */
package com.pelsalin.rapyton.feature.setting.screen

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayScreenRoot
import com.pelsalin.rapyton.feature.setting.screen.relay.SettingRelayViewModel
import com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesRoot
import com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesViewModel
import com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneRoot
import com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The zones, remotes and relay-settings screens over a registered RAP-100 (4 zones, 2 remotes, 2 relays). */
@Config(qualifiers = "w400dp-h1400dp")
@RunWith(RobolectricTestRunner::class)
class SettingListScreensTest {
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    // The bare host activity is not in the app's manifest.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // graph is declared below but is read only when the rule runs, after construction has set
        // it.
        override fun before() {
            shadowOf(graph.context.packageManager)
                .addActivityIfNotPresent(ComponentName(graph.context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    private val graph = DomainTestGraph()
    private val id = runBlocking { graph.registerPanel("+989121234567", "1234") }
    /**
     * A getter, so each view model gets its own SavedStateHandle carrying the panel id.
     */
    private val args get() = SavedStateHandle(mapOf("userDeviceId" to id))

    /**
     * Wraps the given screen in the light theme. It is called once per test.
     */
    private fun show(content: @Composable () -> Unit) =
        composeRule.setContent { RapytonTheme(darkTheme = false) { content() } }

    // Room answers on its own threads; the main looper runs what they hand back.
    private fun eventually(condition: () -> Boolean) {
        // Deadline of 10 s. Each loop idles the main looper, and the final waitForIdle lets
        // Compose recompose.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        composeRule.waitForIdle()
    }

    /**
     * Takes the first emission of the panel's relays, sorted by relayId, so index 1 is relay 2.
     */
    private fun relays() = runBlocking {
        (graph.relayUseCase().getRelayForDevices(id) as Resource.Success).data.first().sortedBy { it.relayId }
    }

    @Test
    fun theZonesScreenListsThePanelsZones() {
        // The zones are read straight from storage to get the names to look for.
        val zones = (runBlocking { graph.userDeviceUseCase().getZoneForDevices(id) } as Resource.Success).data
        val viewModel = SmsAndZoneViewModel(graph.userDeviceUseCase(), args)
        show { SmsAndZoneRoot(navigateBack = {}, viewModel = viewModel) }
        // Rendering is checked only after all 4 zones are in the view model's state.
        eventually { viewModel.state.zoneList.size == 4 }

        assertEquals(4, zones.size)
        // Every stored zone name must appear on screen.
        zones.forEach { composeRule.onNodeWithText(it.name).assertExists() }
    }

    @Test
    fun theRemotesScreenListsThePanelsRemotes() {
        val viewModel = RemotesViewModel(graph.userDeviceUseCase(), args)
        show { RemotesRoot(navigateBack = {}, viewModel = viewModel) }
        // Before the panel's remotes load, the screen shows ten empty slots.
        eventually { viewModel.state.remoteList.size == 2 }

        composeRule.onNodeWithText("Remote 1").assertExists()
        composeRule.onNodeWithText("Remote 2").assertExists()
        // No third entry confirms the empty slots were replaced by the 2 loaded remotes.
        composeRule.onNodeWithText("Remote 3").assertDoesNotExist()
    }

    @Test
    fun theRelayScreenListsTheRelaysAndStoresANewNameAndType() {
        val viewModel = SettingRelayViewModel(graph.relayUseCase(), args)
        show { SettingRelayScreenRoot(onBackClick = {}, viewModel = viewModel) }
        // Both relays must be in state before they are looked up by name.
        eventually { viewModel.state.relayList.size == 2 }
        // Relays named by their number show as "Relay <number>".
        composeRule.onNodeWithText("Relay 1").assertExists()
        // Tapping relay 2 opens its editor, which has a single text field.
        composeRule.onNodeWithText("Relay 2").performClick()
        composeRule.onNode(hasSetTextAction()).performTextReplacement("Garage door")
        composeRule.onNodeWithText("Momentary").performClick()
        composeRule.onNodeWithText("Confirm").performClick()

        // Relay 2 is index 1 because relays() sorts by id.
        eventually { relays()[1].name == "Garage door" }
        assertEquals(RelayFunctionalityType.MOMENTARY, relays()[1].type)
        // The list shows the new name in place of "Relay 2".
        composeRule.onNodeWithText("Garage door").assertExists()
    }
}
