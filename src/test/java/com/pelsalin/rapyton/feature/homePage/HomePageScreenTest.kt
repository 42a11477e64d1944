/*
 * Renders HomePageRoute in a bare activity, with a HomeViewModel built over DomainTestGraph, and
 * counts which navigation callback fires. With no panels, Add leads to the walk-through. After two
 * panels are saved through register, Add leads to the add-device wizard, and tapping the first
 * listed panel must open the second panel's id. The session manager, kept in its own "home"
 * preferences, must report the app as unlocked.
 */
package com.pelsalin.rapyton.feature.homePage

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.rapyton.feature.loginPassword.util.UserSessionManager
import com.pelsalin.rapyton.theme.RapytonTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePageScreenTest {
    /**
     * Not annotated as a rule itself; it runs as the inner rule of the chain below, after the
     * activity has been registered.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    // The bare host activity is not in the app's manifest.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /** Saves a panel as the wizard does, with one of its type icons. */
    private fun register(graph: DomainTestGraph, phoneNumber: String): String = runBlocking {
        // Saved with identification = false, like the wizard's RAP-100 with 2, 4 and 2 parts; the
        // id is then read back by phone number, so each call returns the id of the panel it saved.
        graph.userDeviceUseCase().save(
            SaveUserDeviceParamDomainModel(
                "Villa", "", phoneNumber, "", "1234", "ic_villa", false, false, null,
                SaveUserDeviceParamDomainModel.Device("RAP-100", 2, 4, 2)
            ),
            identification = false
        )
        (graph.userDeviceUseCase().userDeviceByPhoneNumber(phoneNumber) as Resource.Success).data.userDeviceId
    }

    @Test
    fun addOpensTheWalkThroughWithoutDevicesAndTheWizardWithThemAndAPanelOpensItsPage() {
        val graph = DomainTestGraph()
        // Preferences of its own, under "home", kept apart from the app's other preferences.
        val session = UserSessionManager(graph.context.getSharedPreferences("home", Context.MODE_PRIVATE))
        // The route's hiltViewModel() finds this instance in the store of the composition's owner.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // The factory runs on this first lookup only and puts the HomeViewModel into the store,
        // where the route's lookup finds it.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            // The cast is unchecked because every requested class receives a HomeViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HomeViewModel(graph.userDeviceUseCase(), session, graph.getAppConfigUseCase()) as T
        })[HomeViewModel::class.java]
        // Each navigation callback only increments its counter, so the pairs asserted below are
        // exact call counts.
        var walkThrough = 0
        var addDevice = 0
        var opened: String? = null
        composeRule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { RapytonTheme {
                HomePageRoute(
                    navController = rememberNavController(),
                    navigateToWalkThrough = { walkThrough++ },
                    navigateToAddDevice = { addDevice++ },
                    navigateToDeviceManagement = { opened = it },
                    navigateToAppSetting = {}
                )
            } }
        }

        composeRule.onNodeWithText("Add").performClick()
        // With no panel saved, Add calls only the walk-through callback: 1 to 0.
        assertEquals(1 to 0, walkThrough to addDevice)

        val first = register(graph, "+989121111111")
        val second = register(graph, "+989122222222")
        // Waits up to 10 s for the list to show both saved panels.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("Alarm panel RAP-100", substring = true).fetchSemanticsNodes().size == 2
        }
        composeRule.onNodeWithText("Add").performClick()
        // With panels present, the same button calls the add-device callback instead: 1 to 1.
        assertEquals(1 to 1, walkThrough to addDevice)
        // The newest panel is listed first.
        composeRule.onAllNodesWithText("Alarm panel RAP-100", substring = true).onFirst().performClick()
        // The second, newer panel's id is the one opened.
        assertEquals(second, opened)
        // The two ids differ, so the previous check really tells the two panels apart.
        assertTrue(first != second)
        assertFalse(session.isAppLocked())
    }
}
