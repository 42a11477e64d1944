/*
 * Renders the charge screen with a fresh view model inside the app theme and drives it like a
 * user: the first section starts closed, opens on a tap and takes a typed number, and opening the
 * other section closes the first. The rule chain registers ComponentActivity with Robolectric's
 * package manager before the compose rule launches it, so that order must hold.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.rapyton.theme.RapytonTheme
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h1400dp")
@RunWith(RobolectricTestRunner::class)
class ChargeScreenTest {
    /**
     * Not annotated as a rule of its own; it runs only inside the chain, so its activity starts
     * after the registration in before().
     */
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

    @Test
    fun theChargeSectionsOpenOneAtATimeAndTakeANumber() {
        composeRule.setContent {
            RapytonTheme(darkTheme = false) { ChargeRoot(navigateBack = {}, viewModel = ChargeViewModel()) }
        }
        // No node with this text exists until the first section is opened.
        composeRule.onNodeWithText("Select logo").assertDoesNotExist()

        composeRule.onNodeWithText("Sim card charging").performClick()
        // onNode fails when more than one node matches, so this also holds that the open section
        // shows just one editable field.
        composeRule.onNode(hasSetTextAction()).performTextReplacement("09121234567")
        composeRule.onNodeWithText("09121234567").assertExists()
        composeRule.onNodeWithText("Select logo").assertExists()

        // Opening the other section closes the first.
        composeRule.onNodeWithText("See sim card charging").performClick()
        composeRule.onNodeWithText("Select logo").assertDoesNotExist()
        // The second section's own content is now the one shown.
        composeRule.onNodeWithText("Continue button").assertExists()
    }
}
