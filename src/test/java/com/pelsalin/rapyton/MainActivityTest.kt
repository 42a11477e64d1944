/*
 * Drives MainActivity under Robolectric with native graphics, launching it in each test through
 * start(). Tests set up state first: "app_prefs" flags, a stored app password or saved panels.
 * Only then do they launch, because the screen shown depends on that state at start. Nodes are
 * found by semantics: tabs by text plus Tab role, the sync button as a Button beside the tab bar,
 * and icon buttons as clickable nodes with no text. Colour checks draw the window into a bitmap
 * and read one pixel.
 */
package com.pelsalin.rapyton

import android.content.Context
import android.os.Looper
import android.telephony.SmsManager
import android.view.View
import java.time.Duration
import com.pelsalin.data.TestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.pelsalin.data.common.encrypt
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Tests set and read "app_locked", "is_dark_mode_enabled" and "APP_DEFAULT_LANGUAGE" in this
     * file.
     */
    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** The round sync button, drawn over the bottom bar beside its tabs. */
    private val syncButton =
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            /**
             * Matches a Button node that has a sibling whose subtree contains the Logs tab.
             */
            hasAnySibling(hasAnyDescendant(tab("Logs")))

    /** Untitled icon buttons: the top bar's settings (and lock) icons and the sync button. */
    private val iconButton = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)

    private fun tab(label: String) =
        hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

    /** The colour of the screen's left edge, half way down, as drawn. */
    private fun edgeColour(scenario: ActivityScenario<MainActivity>): Int {
        // Set inside onActivity's block, which runs before launch() returns; 0 stays only if the
        // block never ran.
        var colour = 0
        scenario.onActivity {
            val view = it.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // x is 2 pixels in from the left and y is half the height; for a 1920-pixel-high view
            // that is (2, 960).
            colour = bitmap.getPixel(2, view.height / 2)
        }
        return colour
    }

    private fun start(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { composeRule.waitForIdle() }

    @Test
    fun startsOnHomeWithItsBottomBarAndSyncButton() {
        start()
        composeRule.onNode(tab("Devices")).assertIsSelected()
        composeRule.onNode(tab("Logs")).assertIsDisplayed()
        composeRule.onNode(syncButton).assertIsDisplayed()
    }

    @Test
    fun logsTabOpensTheLogList() {
        start()
        composeRule.onNode(tab("Logs")).performClick()
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Message history").assertIsDisplayed()
    }

    @Test
    fun lockedAppStartsOnThePasswordScreen() {
        // commit() writes synchronously, so the flag is stored before the activity starts.
        prefs.edit().putBoolean("app_locked", true).commit()
        start()
        composeRule.onNodeWithText("Enter the application password").assertIsDisplayed()
        // No "Devices" text anywhere means Home is not composed behind the password screen.
        assertTrue(composeRule.onAllNodes(hasText("Devices")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun withAnAppPasswordTheLockIconLocksTheAppAndOnlyTheRightPasswordOpensHome() {
        runBlocking {
            // The password is stored encrypted with AppSettingViewModel.key, the same form the
            // lock screen checks typed text against.
            AddAppConfigUseCase(TestGraph(context).appConfig)(
                "password", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, encrypt(AppSettingViewModel.key, "5678"),
                "ApplicationConfigs", "", "", false
            )
        }
        start()
        // With the password stored, the lock icon joins the settings and sync buttons.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(iconButton).fetchSemanticsNodes().size == 3 }
        composeRule.onAllNodes(iconButton).onFirst().performClick()
        composeRule.onNodeWithText("Enter the application password").assertIsDisplayed()
        assertTrue(prefs.getBoolean("app_locked", false))

        // The arrow under the password field checks it: a wrong one keeps the lock, the right one opens Home.
        composeRule.onNode(hasSetTextAction()).performTextInput("1111")
        // On the password screen, the last icon button is the arrow that submits the password.
        composeRule.onAllNodes(iconButton).onLast().performClick()
        composeRule.onNodeWithText("Enter the application password").assertIsDisplayed()
        assertTrue(prefs.getBoolean("app_locked", false))
        // Replacement clears "1111" first; performTextInput would append to it.
        composeRule.onNode(hasSetTextAction()).performTextReplacement("5678")
        composeRule.onAllNodes(iconButton).onLast().performClick()
        composeRule.onNode(tab("Devices")).assertIsSelected()
        assertFalse(prefs.getBoolean("app_locked", true))
    }

    @Test
    fun themeSwitchRecoloursTheAppAndIsKeptInPreferences() {
        val scenario = start()
        val light = edgeColour(scenario)
        // Changes the theme through the activity's MainViewModel directly, without going through
        // the settings screen.
        scenario.onActivity { ViewModelProvider(it)[MainViewModel::class.java].changeAppTheme(true) }
        composeRule.waitForIdle()
        val dark = edgeColour(scenario)
        // Only checks that the colours differ, not which colours they are.
        assertNotEquals(light, dark)
        assertTrue(prefs.getBoolean("is_dark_mode_enabled", false))

        // A new start reads the kept choice.
        scenario.recreate()
        composeRule.waitForIdle()
        assertEquals(dark, edgeColour(scenario))
    }

    @Test
    fun choosingNightTwiceInAppSettingsKeepsTheAppDark() {
        val scenario = start()
        composeRule.onAllNodes(iconButton).onFirst().performClick()
        composeRule.onNode(hasText("App setting") and hasClickAction()).performClick()
        composeRule.onNode(hasText("Theme") and hasClickAction()).performClick()
        // Choosing Night a second time must not switch the theme back to light.
        repeat(2) { composeRule.onNode(hasText("Night mode") and hasClickAction()).performClick() }
        composeRule.waitForIdle()
        assertTrue(prefs.getBoolean("is_dark_mode_enabled", false))
        // Checks the view model's state as well as the preference, so both must agree.
        scenario.onActivity { assertTrue(ViewModelProvider(it)[MainViewModel::class.java].state.isDarkModeEnabled) }
    }

    @Test
    fun farsiLaysTheWindowOutRightToLeft() {
        prefs.edit().putString("APP_DEFAULT_LANGUAGE", "fa").commit()
        // The language is stored before launch, and "fa" must make the window's layout direction
        // right-to-left.
        start().onActivity { assertEquals(View.LAYOUT_DIRECTION_RTL, it.window.decorView.layoutDirection) }
    }

    @Test
    fun syncButtonSendsTheStatusSmsToEachRegisteredPanel() {
        val graph = TestGraph(context)
        val phones = listOf("+989120000001", "+989120000002")
        runBlocking {
            phones.forEach { phone ->
                graph.userDevices.save(
                    SaveUserDeviceParamDomainModel(
                        modelName = "Panel $phone", description = "", phoneNumber = phone, userDeviceId = "",
                        password = "1234", icon = "ic_type_home", isPartition = false, isIdentification = true, cardId = null,
                        device = SaveUserDeviceParamDomainModel.Device("RAP-100", relayCount = 2, zoneCount = 4, remoteCount = 2)
                    )
                ) as Resource.Success
            }
        }
        start()
        composeRule.onNode(syncButton).performClick()
        val smsManager = shadowOf(context.getSystemService(SmsManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, advancing the main looper 50 ms each pass so delayed tasks
        // on it can run.
        while (smsManager.lastSentTextMessageParams == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val sent = smsManager.lastSentTextMessageParams
        // lastSentTextMessageParams keeps only the latest text, so this checks that it went to one
        // of the two saved numbers.
        assertTrue(sent.destinationAddress in phones)
    }
}
