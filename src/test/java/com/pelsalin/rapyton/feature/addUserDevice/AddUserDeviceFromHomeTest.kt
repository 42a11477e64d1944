package com.pelsalin.rapyton.feature.addUserDevice

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.pelsalin.rapyton.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddUserDeviceFromHomeTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun withNoDeviceAddOpensTheWalkThroughThenTheWizardWhoseStepsCheckTheirFields() {
        waitForText("Add")
        composeRule.onNodeWithText("Add").performClick()
        composeRule.onNodeWithText("Walk through enter btn text").performClick()
        waitForText("Villa")

        // Step 1: type icon and name.
        composeRule.onNodeWithText("Device custoization title button").assertIsNotEnabled()
        composeRule.onNodeWithText("Villa").performClick()
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("Beach house")
        composeRule.onNodeWithText("Device custoization title button").assertIsEnabled().performClick()

        // Step 2: a number that is not 09 and eleven digits keeps the step closed.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
        composeRule.onAllNodes(hasSetTextAction())[0].performTextInput("0912333445")
        composeRule.onAllNodes(hasSetTextAction())[1].performTextInput("1234")
        composeRule.onNodeWithText("Device custoization title button").assertIsNotEnabled()
        composeRule.onAllNodes(hasSetTextAction())[0].performTextReplacement("09123334455")
        composeRule.onNodeWithText("Device custoization title button").assertIsEnabled().performClick()
        waitForText("Device verification")
    }
}
