/*
 * Renders the contacts route over a view model the test keeps, edits the first message number
 * through its dialog, and then checks both the screen and the view model's state. The chain
 * registers ComponentActivity with Robolectric before the compose rule launches it. Besides the
 * edited slot, the test holds that the list keeps its ten slots, that the first country is the
 * current one from the start, and that its provinces are loaded.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.rapyton.theme.RapytonTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class ContactsScreenTest {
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
    fun tappingASlotEditsThatNumberSlot() {
        // Kept in a local so the assertions can read its state directly, not just the rendered
        // text.
        val viewModel = ContactsViewModel()
        composeRule.setContent {
            RapytonTheme(darkTheme = false) { ContactsRoute(navigateBack = {}, viewModel = viewModel) }
        }

        // The first tab holds the ten numbers for messages; the first slot is filled.
        composeRule.onNodeWithText("0918111111").performClick()
        // After the tap more than one node accepts text, so the last one in the tree is edited
        // instead of failing on an ambiguous match.
        composeRule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("09127654321")
        composeRule.onNodeWithText("Confirm").performClick()

        composeRule.onNodeWithText("09127654321").assertExists()
        assertEquals("09127654321", viewModel.state.selectedPhoneNumberForMessageList[0].phoneNumber)
        // Still ten slots: confirming replaces the value in place instead of adding a number.
        assertEquals(10, viewModel.state.selectedPhoneNumberForMessageList.size)
        // The first country, chosen from the start, offers its provinces.
        assertEquals(viewModel.state.countries.first(), viewModel.state.currentCountry)
        assertTrue(viewModel.state.provinces.isNotEmpty())
    }
}
