/*
 * Tests the app settings, settings detail and about screens, hosted in a bare ComponentActivity
 * with a hand-built AppSettingViewModel. openAppSettings builds the view model from
 * DomainTestGraph's database, the "app_prefs" preferences and RemoteTestGraph, then puts it in a
 * ViewModelStore. It switches among the three screens through a local state string instead of
 * navigation. Each test taps through the UI and checks the stored result: the user name config,
 * the encrypted password as read by LoginPasswordViewModel, theme and language preferences, reset
 * of config rows, and the update-data toasts with the remote server down and then up. waitFor runs
 * the main looper on each poll so the view model's coroutines complete.
 */
package com.pelsalin.rapyton.feature.app_setting

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.pelsalin.data.common.decrypt
import com.pelsalin.data.dataSource.remote.RemoteTestGraph
import com.pelsalin.data.di.LocalDatasourceModule
import com.pelsalin.data.repositories.appconfig.PrepopulateRepositoryImpl
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.DeleteAllAppConfigsUseCase
import com.pelsalin.domain.usecases.appconfig.InsertLocalAppConfigs
import com.pelsalin.domain.usecases.callAllApi.CallAllApiUseCase
import com.pelsalin.domain.usecases.loginpassword.CalculateCorrectAnswerUseCase
import com.pelsalin.domain.usecases.loginpassword.IsCorrectUserDevicePhoneNumberUseCase
import com.pelsalin.rapyton.feature.app_setting.screen.aboutus.AboutUsRoot
import com.pelsalin.rapyton.feature.app_setting.screen.appsetting.AppSettingRoot
import com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.AppSettingDetailRoot
import com.pelsalin.rapyton.feature.loginPassword.LoginPasswordViewModel
import com.pelsalin.rapyton.theme.RapytonTheme
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app settings, its detail and about screens over the real database (seeded from res/raw),
 * the app's shared preferences and, for "update data", the server stand-in of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingScreenTest {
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

    private val graph by lazy { DomainTestGraph() }
    private val remote by lazy { RemoteTestGraph(graph.context) }
    /**
     * Handed to both AppSettingViewModel and LoginPasswordViewModel, so the lock screen reads what
     * the settings wrote.
     */
    private val prefs by lazy { graph.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE) }
    /**
     * Set by the detail screen's isDarkMode callback; it stays null until the theme is changed.
     */
    private var darkMode: Boolean? = null

    /**
     * Runs after every test, including the one that starts the remote stub.
     */
    @After
    fun tearDown() = remote.close()

    /**
     * Reads one key of the "ApplicationConfigs" group and returns the flow's first Resource,
     * success or not.
     */
    private fun config(key: String) = runBlocking { graph.getAppConfigUseCase().invoke<String>(key, "ApplicationConfigs").first() }

    /** The view model as the Dagger component builds it; the screens' hiltViewModel() finds it in the activity's store. */
    private fun openAppSettings(): AppSettingViewModel {
        // Every DAO is handed over as a Provider over this one database, so the prepopulate data
        // and the rest of the graph work on the same tables.
        val db = graph.data.db
        val prepopulate = LocalDatasourceModule.providePrepopulateData(
            graph.context, Provider { db.getUserDeviceDao() }, Provider { db.getUserDeviceStatusDao() },
            Provider { db.getDeviceDao() }, Provider { db.getResponsePatternVariableDao() },
            Provider { db.getUserDeviceRelayDao() }, Provider { db.getUserDeviceRemoteDao() },
            Provider { db.getDeviceComponentsDao() }, Provider { db.getRequestPatternVariableDao() },
            Provider { db.getSchedulerDao() }, Provider { db.getAppConfigDao() }, Provider { db.getProvinceDao() },
        )
        val viewModel = AppSettingViewModel(
            graph.getAppConfigUseCase(), DeleteAllAppConfigsUseCase(graph.data.appConfig),
            InsertLocalAppConfigs(PrepopulateRepositoryImpl(prepopulate)), graph.userDeviceUseCase(),
            graph.addAppConfigUseCase(), CallAllApiUseCase(remote.appConfigRepository, remote.deviceUseCase), prefs,
        )
        // A store without a default factory: hiltViewModel() then takes the view model already in it.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // The factory is used only on this first lookup and stores the prebuilt instance under
        // AppSettingViewModel's key; later lookups from the screens get that same instance.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            // The cast is unchecked because every requested class receives this one instance.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[AppSettingViewModel::class.java]
        composeRule.setContent {
            // Remembered state stands in for navigation: each screen's callbacks set it, and the
            // when below shows the matching root.
            var screen by remember { mutableStateOf("appSetting") }
            // Providing the owner makes the view model lookups inside the roots resolve from the
            // store filled above.
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { RapytonTheme(darkTheme = false) {
                when (screen) {
                    "appSetting" -> AppSettingRoot(
                        navigateBack = {},
                        navigateToAppSettingDetailScreen = { screen = "detail" },
                        navigateToAboutUsScreen = { screen = "about" },
                    )
                    "detail" -> AppSettingDetailRoot(navigateBack = { screen = "appSetting" }, isDarkMode = { darkMode = it })
                    "about" -> AboutUsRoot(navigateBack = { screen = "appSetting" })
                }
            } }
        }
        return viewModel
    }

    /**
     * Matches the exact text, unlike the substring waits used elsewhere, and fails after 10 s.
     */
    private fun waitForText(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** Runs the main looper while waiting, so the view models' coroutines go on. */
    private fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) = composeRule.waitUntil(timeoutMillis) {
        // Runs every task already due on the main looper before the condition is checked.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Only the latest toast is compared, so waiting twice for the same text would pass at once on
     * the earlier toast.
     */
    private fun waitForToast(text: String) = waitFor(60_000) { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Requiring a click action as well as the text narrows the match to the clickable node; onNode
     * fails if more than one still matches.
     */
    private fun click(text: String) = composeRule.onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * Enters the detail screen and waits for its password row, which shows that it loaded.
     */
    private fun openDetail() {
        waitForText("App setting")
        click("App setting")
        waitForText("Application enter password")
    }

    @Test
    fun showsTheStoredUserNameAndEditingItStoresIt() {
        openAppSettings()
        waitForText("User")
        composeRule.onNodeWithText("About anik").assertExists()

        composeRule.onAllNodes(hasClickAction())[1].performClick() // the edit icon beside the name (after the close icon)
        waitForText("Edit profile")
        // The edit-profile dialog has a single text field.
        composeRule.onNode(hasSetTextAction()).performTextReplacement("Sara")
        composeRule.onNodeWithText("Confirm").performClick()

        waitForToast("Your name has submitted")
        // The new name is stored under the "Username" key.
        assertEquals(Resource.Success("Sara"), config("Username"))
        waitForText("Sara")
    }

    @Test
    fun aNewAppPasswordIsStoredEncryptedTheLockScreenAcceptsItAndTheOldOneIsCheckedNextTime() {
        openAppSettings()
        openDetail()
        click("Application enter password")
        // No password yet: the empty old password passes.
        click("Change enter password")
        waitForText("New enter password")
        val fields = composeRule.onAllNodes(hasSetTextAction())
        val count = fields.fetchSemanticsNodes().size
        // The last two text fields are the new password and its repeat, both given "1234"; any
        // field before them is left empty.
        fields[count - 2].performTextReplacement("1234")
        fields[count - 1].performTextReplacement("1234")
        composeRule.onNode(hasText("Confirm") and hasClickAction()).performClick()
        waitForToast("Password set successfuly")

        // The password is written in its own coroutine, beside the toast's event.
        waitFor { config("password") is Resource.Success }
        // The stored value is the encrypted text, not the plain password.
        val stored = (config("password") as Resource.Success).data
        assertNotEquals("1234", stored)
        // Decrypting with the view model's key gives back the typed "1234".
        assertEquals("1234", decrypt(AppSettingViewModel.key, stored))
        val lockScreen = LoginPasswordViewModel(
            graph.getAppConfigUseCase(), IsCorrectUserDevicePhoneNumberUseCase(graph.userDeviceUseCase()),
            CalculateCorrectAnswerUseCase(graph.deleteAppConfigUseCase()), graph.userDeviceUseCase(), prefs,
        )
        // The lock-screen view model reads the same config and prefs; its appPassword reaching the
        // plain "1234" shows that it can read what the settings stored.
        lockScreen.loginToApp()
        waitFor { lockScreen.appPassword == "1234" }

        // Now the old password must be given first.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("New enter password").fetchSemanticsNodes().isEmpty() }
        // Once the new-password fields have closed, the first text field takes a wrong old
        // password, 9999.
        composeRule.onAllNodes(hasSetTextAction())[0].performTextReplacement("9999")
        click("Change enter password")
        waitForToast("Old password is not correct")
        composeRule.onNodeWithText("New enter password").assertDoesNotExist()
    }

    @Test
    fun languageIsStoredAndRecreatesTheActivityAndTheThemeSwitchChangesTheTheme() {
        openAppSettings()
        openDetail()
        click("Theme")
        // The dark-mode callback fires synchronously on the click, while the "app_theme"
        // preference is written later and must be polled.
        click("Night mode")
        assertEquals(true, darkMode)
        waitFor { prefs.getString("app_theme", null) == "dark" }

        // Kept before the language change, because the confirm step destroys this activity.
        val activity = composeRule.activity
        click("Language")
        click("English")
        waitForText("Change language confirm text")
        composeRule.onNode(hasText("Confirm") and hasClickAction()).performClick()
        // Confirming a language ends with the activity destroyed, so it can be recreated.
        waitFor { activity.isDestroyed }
        assertEquals("en", prefs.getString("APP_DEFAULT_LANGUAGE", null))
    }

    @Test
    fun resetRestoresTheAppConfigRowsFromAppconfigJson() {
        runBlocking {
            // Seeds a changed Username, so that reset has a row to restore to "User".
            graph.addAppConfigUseCase().invoke(
                "Username", com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE.CONTENT_KEY_VALUE,
                "Changed", "ApplicationConfigs", "", "", true
            )
        }
        openAppSettings()
        openDetail()
        click("Refactor")
        waitForText("Reset confirm text")
        composeRule.onNode(hasText("Confirm") and hasClickAction()).performClick()

        // Reset also recreates the activity with the default language.
        waitFor { config("Username") == Resource.Success("User") && config("default_language") == Resource.Success("fa") }
    }

    @Test
    fun updateDataSaysItSucceededFromTheStandInAndFailedWhenItIsDown() {
        openAppSettings()
        openDetail()
        // The remote server has not been started yet, so this first update must report failure.
        click("Update")
        waitForText("Update confirm text")
        composeRule.onNode(hasText("Confirm") and hasClickAction()).performClick()
        waitForToast("Fetch api failed")

        // Starting the stub server lets the second update succeed.
        remote.startStub()
        click("Update")
        waitForText("Update confirm text")
        composeRule.onNode(hasText("Confirm") and hasClickAction()).performClick()
        waitForToast("Fetch api success")
    }

    @Test
    fun aboutOpens() {
        openAppSettings()
        waitForText("About anik")
        click("About anik")
        waitForText("About us message")
        composeRule.onNodeWithText("About us").assertExists()
        // The about screen replaces the settings; none of the detail screen's rows are present.
        assertTrue(composeRule.onAllNodesWithText("Application enter password").fetchSemanticsNodes().isEmpty())
    }
}
