/*
 * Seeds a "help" config row holding a JSON array of two items, builds HelpViewModel over the same
 * database, and renders HelpRoute in a bare activity. The test waits until both titles are shown
 * and checks that every body starts collapsed. It then taps the clickable sibling of the first
 * title, and only that item's body must appear.
 */
package com.pelsalin.rapyton.feature.help

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.domain.usecases.appconfig.FetchAndSaveAppConfigUseCase
import com.pelsalin.rapyton.feature.help.screen.HelpRoute
import com.pelsalin.rapyton.theme.RapytonTheme
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpScreenTest {
    /**
     * Not annotated as a rule itself; it runs as the inner rule of the chain below, after the
     * activity has been registered.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    // The bare host activity is not in the app's manifest.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /**
     * Built on first use in the test body; the view model below shares its database.
     */
    private val graph by lazy { DomainTestGraph() }

    @Test
    fun listsTheStoredHelpItemsAndExpandsOne() {
        // The help row as "update data" stores it.
        runBlocking {
            // Stores the help array in the "ApplicationConfigs" group, under the same key and type
            // the view model reads.
            graph.addAppConfigUseCase().invoke(
                "help", APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                """[{"id":1,"title":"Adding a panel","helpText":"Enter the SIM number."},{"id":2,"title":"Arming","helpText":"Tap Activate."}]""",
                "ApplicationConfigs", "", "", true
            )
        }
        // An empty SavedStateHandle, so the view model gets no navigation arguments.
        val viewModel = HelpViewModel(FetchAndSaveAppConfigUseCase(graph.data.appConfig), graph.getAppConfigUseCase(), SavedStateHandle())
        composeRule.setContent { RapytonTheme(darkTheme = false) { HelpRoute(viewModel = viewModel, navigateBack = {}) } }

        // Each poll runs the main looper, and the wait ends when the second title, "Arming", is
        // shown.
        composeRule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            composeRule.onAllNodesWithText("Arming").fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithText("Adding a panel").assertExists()
        // The items start collapsed, so no body text is present.
        composeRule.onNodeWithText("Enter the SIM number.").assertDoesNotExist()

        // The arrow of the first item.
        composeRule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Adding a panel")))[0].performClick()
        composeRule.onNodeWithText("Enter the SIM number.").assertExists()
        // Only the tapped item expands; the second item's body stays hidden.
        composeRule.onNodeWithText("Tap Activate.").assertDoesNotExist()
    }
}
