/*
 * Tests the panel settings hub and its edit sheet. The hub must pass the panel id to each
 * sub-screen callback. The edit sheet must save name, icon, phone number and password, and reject
 * a password or phone number that is too short. The tests also check that a chosen province is
 * stored and that the support row starts a dial intent. Each test class instance registers one
 * panel when it is constructed. show() builds SettingViewModel over that panel and returns once
 * the panel has loaded. Navigation callbacks append strings to opened, so the order of calls is
 * checked. eventually polls stored data while idling the main looper.
 */
package com.pelsalin.rapyton.feature.setting

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.FetchAndSaveAppConfigUseCase
import com.pelsalin.domain.usecases.province.ProvinceUseCase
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

// A tall screen, so every row of the hub and of the edit sheet is on it.
@Config(qualifiers = "w400dp-h1400dp")
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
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

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh graph and its own
     * registered panel.
     */
    private val graph = DomainTestGraph()
    private val id = runBlocking { graph.registerPanel("+989121234567", "1234") }
    /**
     * Navigation calls, recorded in the order they happen.
     */
    private val opened = mutableListOf<String>()

    private fun show() {
        // The panel id arrives as the "userDeviceId" argument. The config-fetch and province use
        // cases are built directly over the graph's data sources.
        val viewModel = SettingViewModel(
            SavedStateHandle(mapOf("userDeviceId" to id)), graph.userDeviceUseCase(),
            FetchAndSaveAppConfigUseCase(graph.data.appConfig), graph.getAppConfigUseCase(),
            ProvinceUseCase(graph.data.provinces), graph.context
        )
        composeRule.setContent {
            RapytonTheme(darkTheme = false) {
                SettingScreenRoot(
                    navigateBack = { opened += "back" },
                    navigateToSettingInformation = { opened += "information $it" },
                    navigateToSmsAndZoneScreen = { opened += "zones $it" },
                    navigateToChargeScreen = { opened += "charge" },
                    navigateToHelpScreen = { opened += "help $it" },
                    navigateToRemoteScreen = { opened += "remotes $it" },
                    navigateToRelayScreen = { opened += "relays $it" },
                    navigateToContactsScreen = { opened += "contacts $it" },
                    viewModel = viewModel
                )
            }
        }
        // Tests find the panel's rows only after it has loaded into state.
        eventually { viewModel.state.userDevice != null }
    }

    // Room answers on its own threads; the main looper runs what they hand back.
    private fun eventually(condition: () -> Boolean) {
        // Deadline of 10 s. check throws once it has passed. Each loop sleeps and idles the main
        // looper, and the final waitForIdle lets Compose recompose before the test continues.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        composeRule.waitForIdle()
    }

    /**
     * Reads the stored panel directly, without the UI. The cast and !! fail the test if it is
     * missing.
     */
    private fun panel() = runBlocking {
        (graph.userDeviceUseCase().userDeviceInfo(id) as Resource.Success).data.userDevice!!
    }

    // Icons without text, in screen order: the close icon, then the panel's edit icon.
    private fun editIcon() = composeRule.onAllNodes(
        hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
    )[1]

    @Test
    fun theHubShowsThePanelAndOpensEachSubScreen() {
        show()
        // "Home" is the panel's name as registered; the tests below also expect it to stay
        // unchanged after a rejected edit.
        composeRule.onNodeWithText("Home").assertExists()
        for (row in listOf(
            "Device information and settings", "Charge", "Nembers", "Sms and zones", "Remotes",
            "Outputs", "Guide"
        )) composeRule.onNodeWithText(row).performClick()

        // One entry per click, in the same order. Only "charge" carries no panel id.
        assertEquals(
            listOf(
                "information $id", "charge", "contacts $id", "zones $id", "remotes $id",
                "relays $id", "help $id"
            ),
            opened
        )
    }

    @Test
    fun editingThePanelSavesNameIconPhoneAndPassword() {
        show()
        editIcon().performClick()
        // The sheet's text fields in order: name, phone number, password.
        val fields = composeRule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("Shop front")
        // Typed in local "09…" form; the check below expects it saved as "+989…".
        fields[1].performTextReplacement("09351112233")
        fields[2].performTextReplacement("4321")
        // Choosing "Villa" stores the icon "ic_villa".
        composeRule.onNodeWithText("Villa").performClick()
        composeRule.onNodeWithText("Confirm").performClick()

        // Waits on the name only, then reads the other fields from one stored copy.
        eventually { panel().userDeviceModelName == "Shop front" }
        val saved = panel()
        assertEquals("4321", saved.password)
        assertEquals("ic_villa", saved.icon)
        assertEquals("+989351112233", saved.phoneNumber)
        // The panel's replies come from "+98…" and are matched by that number.
        val replier = runBlocking { graph.userDeviceUseCase().userDeviceByPhoneNumber("+989351112233") }
        // A lookup by the new number finds the same panel.
        assertEquals(id, (replier as Resource.Success).data.userDeviceId)
    }

    @Test
    fun aShortPasswordOrPhoneNumberShowsTheFieldErrorAndSavesNothing() {
        show()
        editIcon().performClick()
        val fields = composeRule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("Shop front")
        // A three-digit password is rejected with the password error.
        fields[2].performTextReplacement("123")
        composeRule.onNodeWithText("Confirm").performClick()
        composeRule.onNodeWithText("Please fill the password").assertExists()

        fields[2].performTextReplacement("4321")
        // With a valid password, the four-digit number "0935" is rejected with the phone-number
        // error.
        fields[1].performTextReplacement("0935")
        composeRule.onNodeWithText("Confirm").performClick()
        composeRule.onNodeWithText("Please fill the phone number").assertExists()

        composeRule.waitForIdle()
        // The name and password still hold their registration values, so neither rejected attempt
        // saved anything.
        assertEquals("Home", panel().userDeviceModelName)
        assertEquals("1234", panel().password)
    }

    @Test
    fun choosingAProvinceStoresIt() {
        show()
        // The fourth stored province is the one the test chooses.
        val province = runBlocking {
            (ProvinceUseCase(graph.data.provinces).getAllProvinces() as Resource.Success).data.item[3]
        }
        // The province button is empty while no province is chosen.
        composeRule.onNode(hasClickAction() and hasText("", substring = false)).performClick()
        // The province's name is nullable, hence !!.
        composeRule.onNodeWithText(province.name!!).performClick()

        // Polls the province stored for this panel until its id matches the choice.
        eventually {
            runBlocking { ProvinceUseCase(graph.data.provinces).getProvinceName(id) }
                .let { it is Resource.Success && it.data.provinceId == province.provinceId }
        }
    }

    @Test
    fun theSupportRowDialsTheStoredSupportNumber() {
        runBlocking {
            // The support number is stored as the "phoneNumber" config before show(), so it exists
            // before the view model is created.
            graph.addAppConfigUseCase()(
                "phoneNumber", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, "02188776655", "ApplicationConfigs",
                "Support", "Support phone number", true
            )
        }
        show()
        composeRule.onNodeWithText("Contact support").performClick()
        composeRule.onNodeWithText("02188776655").performClick()

        // Robolectric records activities started from the context. The next one must be a dial
        // intent for the stored number.
        val dial = shadowOf(graph.context).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02188776655", dial.dataString)
    }
}
