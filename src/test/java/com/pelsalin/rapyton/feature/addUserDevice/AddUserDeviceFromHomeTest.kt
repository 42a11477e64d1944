/*
 * Runs the full add-panel path inside MainActivity, starting with no saved panels. Add opens the
 * walk-through, whose enter button leads to the three-step wizard, and each step's next button
 * stays disabled until that step's fields pass. Step 3 opens the QR scanner once the camera
 * permission is granted, comes back through the back dispatcher, takes RAP-100 from the dropdown
 * and saves. Home must then list the panel, and TestGraph must count one device row with 2 relays,
 * 4 zones and 2 remotes.
 */
package com.pelsalin.rapyton.feature.addUserDevice

import android.Manifest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.pelsalin.data.TestGraph
import com.pelsalin.rapyton.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddUserDeviceFromHomeTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * Substring matching, so a node whose text contains the given words also ends the wait; it
     * fails after 10 s.
     */
    private fun waitForText(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun withNoDeviceAddOpensTheWalkThroughThenTheWizardWhoseStepsCheckTheirFieldsAndSaveThePanelToHome() {
        waitForText("Add")
        composeRule.onNodeWithText("Add").performClick()
        composeRule.onNodeWithText("Walk through enter btn text").performClick()
        waitForText("Villa")

        // Step 1: type icon and name.
        composeRule.onNodeWithText("Device custoization title button").assertIsNotEnabled()
        composeRule.onNodeWithText("Villa").performClick()
        // The only text field of step 1 is the name.
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("Beach house")
        composeRule.onNodeWithText("Device custoization title button").assertIsEnabled().performClick()

        // Step 2: a number that is not 09 and eleven digits keeps the step closed.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        // Ten digits, one short, so the next button must stay disabled even with a password.
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("0912333445")
        composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("1234")
        composeRule.onNodeWithText("Device custoization title button").assertIsNotEnabled()
        // Replacing the number with eleven digits, "09123334455", enables the button.
        composeRule.onAllNodes(hasSetTextAction())[0].performTextReplacement("09123334455")
        composeRule.onNodeWithText("Device custoization title button").assertIsEnabled().performClick()
        waitForText("Device verification")

        // Step 3: with the camera allowed the scanner opens (no camera here: no preview) and back returns.
        shadowOf(composeRule.activity.application).grantPermissions(Manifest.permission.CAMERA)
        composeRule.onNodeWithText("Scan qr code").performClick()
        composeRule.waitForIdle()
        // While the scanner is shown, the verification step's text is gone from the tree.
        composeRule.onNodeWithText("Device verification").assertDoesNotExist()
        // The back dispatcher is driven on the UI thread, as the activity's own back press would
        // be.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        waitForText("Device verification")

        // The model from the dropdown, then save; the wizard and walk-through give way to Home.
        val modelBox = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.DropdownList)
        composeRule.onNode(modelBox).performClick()
        composeRule.onNodeWithText("RAP-100").performClick()
        composeRule.onNode(modelBox).assert(hasAnyDescendant(hasText("RAP-100")))
        // The model's relay, zone and remote counts load in the background after the choice.
        Thread.sleep(1000)
        // Lets the composition catch up with the loaded counts before saving.
        composeRule.waitForIdle()
        // The node carrying this text is clicked to save the step.
        composeRule.onNodeWithText("Device verification").performClick()
        waitForText("Alarm panel RAP-100")
        composeRule.onNodeWithText("Walk through enter btn text").assertDoesNotExist()
        // TestGraph is built over the activity, so it counts rows in the same database the app
        // just wrote.
        val graph = TestGraph(composeRule.activity)
        // Row counts per table, in order: one device, then RAP-100's 2 relays, 4 zones and 2
        // remotes.
        assertEquals(listOf(1, 2, 4, 2), listOf("userDeviceEntity", "UserDeviceRelayEntity", "UserDeviceZoneEntity", "UserDeviceRemoteEntity").map(graph::count))
    }
}
