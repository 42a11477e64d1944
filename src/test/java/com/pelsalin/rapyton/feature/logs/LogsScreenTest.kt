/*
 * Renders the logs screen with Compose under Robolectric, over a graph holding one panel and one
 * log created by an incoming SMS. The test checks that the list row shows the log's date title and
 * raw text. It then opens the row and checks that the detail view shows the password variable
 * masked with asterisks. The rule chain registers the bare host activity before the compose rule
 * launches it. waitForText idles the main looper on each poll, so results posted back from
 * background work reach the screen.
 */
package com.pelsalin.rapyton.feature.logs

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.rapyton.feature.logs.viewModel.LogsViewModel
import com.pelsalin.rapyton.theme.RapytonTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogsScreenTest {
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    // The bare host activity is not in the app's manifest.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // around() makes this run before the compose rule starts the activity.
        override fun before() {
            val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /**
     * Lazy, so the graph is created on first use inside the test body.
     */
    private val graph by lazy { DomainTestGraph() }

    /**
     * Polls for up to 10 s for any node whose text contains text, idling the main looper before
     * each look.
     */
    private fun waitForText(text: String) = composeRule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun listsTheStoredLogsWithTheirPersianDatesAndOpensOneWithItsVariablesStarred() {
        val phone = "+989121234567"
        runBlocking {
            graph.registerPanel(phone, "1234")
            // An SMS from the registered number is stored as a log.
            graph.incomingSmsUseCase().inComingSMS(phone, "New password:5678")
        }
        // The log is picked by its plain text. single fails if no log or more than one log
        // contains it.
        val log = runBlocking { (graph.logUseCase().logs() as Resource.Success).data.item }
            .single { it.planeTextReceiveMessages.contains("New password:5678") }
        // The title must start with a 13xx or 14xx year followed by month and day. On failure the
        // message is the title itself.
        assertTrue(log.updateAtTitle, Regex("""^1[34]\d\d/\d{1,2}/\d{1,2}""").containsMatchIn(log.updateAtTitle))

        composeRule.setContent { RapytonTheme(darkTheme = false) { LogsRoute(viewModel = LogsViewModel(graph.logUseCase())) } }

        waitForText("New password:5678")
        // The date title and the raw text must sit on the same node.
        composeRule.onNode(hasText(log.updateAtTitle, substring = true) and hasText("New password:5678", substring = true))
            .assertExists()
        // The list row shows the raw text, not the masked variable.
        composeRule.onNodeWithText("New password : ****", substring = true).assertDoesNotExist()

        // Clicking the first matching node opens the detail view, which shows "Device response".
        composeRule.onAllNodesWithText("New password:5678", substring = true)[0].performClick()
        waitForText("Device response")
        composeRule.onNodeWithText("New password : ****", substring = true).assertExists()
    }
}
