/*
 * Runs the device settings screen against a real domain graph with one registered panel and checks
 * what goes out by SMS and what is stored. Construction registers the panel and keeps its id;
 * show() builds the view model for that id, renders it and waits until the device info has loaded.
 * Storage replies arrive off the main thread, so each step that depends on them polls through
 * eventually, which idles the main looper. Sent messages are read back from the shadow SmsManager,
 * which keeps only the last one, so later checks must wait for text that differs from earlier
 * messages.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import android.Manifest
import android.app.Application
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.ComponentName
import android.os.Looper
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.rapyton.theme.RapytonTheme
import ir.huri.jcal.JalaliCalendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

@Config(qualifiers = "w400dp-h1400dp")
@RunWith(RobolectricTestRunner::class)
class SettingInformationScreenTest {
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    // The bare host activity is not in the app's manifest.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // Runs when the rule is applied in a test, after the field initializers below, so
            // graph already exists here.
            shadowOf(graph.context.packageManager)
                .addActivityIfNotPresent(ComponentName(graph.context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    private val graph = DomainTestGraph()
    private val phone = "+989121234567"
    /**
     * Registered with password 1234, which prefixes every command the tests expect.
     */
    private val id = runBlocking { graph.registerPanel(phone, "1234") }
    private val sentSms
        get() = shadowOf(graph.context.getSystemService(SmsManager::class.java)).lastSentTextMessageParams

    private fun show(): SettingInformationViewModel {
        val viewModel = SettingInformationViewModel(
            SavedStateHandle(mapOf("userDeviceId" to id)), graph.userDeviceUseCase(), graph.context
        )
        composeRule.setContent {
            RapytonTheme(darkTheme = false) {
                SettingInformationRoot(navigateBack = {}, viewModel = viewModel)
            }
        }
        // Returns only once device info is loaded and functionExists is true, so the taps that
        // follow reach the loaded screen.
        eventually { viewModel.state.userDeviceInfo != null && viewModel.functionExists }
        return viewModel
    }

    // Room answers on its own threads; the main looper runs what they hand back.
    private fun eventually(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Checked before each sleep: after about ten seconds without success the test fails
            // with an IllegalStateException.
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Lets Compose settle after the last poll so the next node lookup sees current content.
        composeRule.waitForIdle()
    }

    @Test
    fun passwordChangeAndDateTimeAreSentToThePanelBySms() {
        show()
        composeRule.onNodeWithText("Password").performClick()
        composeRule.onNodeWithText("Change password").performClick()
        val fields = composeRule.onAllNodes(hasSetTextAction())
        // Both text fields get the same new password.
        fields[0].performTextReplacement("5678")
        fields[1].performTextReplacement("5678")
        composeRule.onNodeWithText("Confirm").performClick()
        eventually { sentSms != null }
        assertEquals(phone, sentSms.destinationAddress)
        // Old password, keyword and new password joined by stars: 1234, PASS, 5678.
        assertEquals("1234*PASS*5678", sentSms.text)

        // RAP-100 has function B-030, so the date and time row is there.
        composeRule.onNodeWithText("Date and time settings").performClick()
        // A picked time goes out in Latin digits under the app's default Farsi locale.
        Locale.setDefault(Locale("fa"))
        composeRule.onNodeWithText("Example time").performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            // 7:45 is expected as 07 45 00: two-digit hour and minute, then zero seconds.
            updateTime(7, 45)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        composeRule.onNodeWithText("Set Current Date and Time").performClick()
        // sentSms is already set by the password message, so this waits for the date command
        // itself.
        eventually { sentSms.text.contains("*DATE*") }
        // The year part comes from the Jalali calendar for today, not the Gregorian one.
        assertTrue(sentSms.text, sentSms.text.startsWith("1234*DATE*${JalaliCalendar().year} "))
        assertTrue(sentSms.text, sentSms.text.endsWith(" 07 45 00"))
    }

    @Test
    fun showsModelAndSerialAndStoresTheChosenSim() {
        // Needed before the screen can list the phone's SIM subscriptions.
        graph.context.let { shadowOf(it as Application).grantPermissions(Manifest.permission.READ_PHONE_STATE) }
        // Kept so its cardId can be compared with what the screen stores.
        val second = SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1)
            .setDisplayName("Second line").buildSubscriptionInfo()
        shadowOf(graph.context.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0)
                .setDisplayName("First line").buildSubscriptionInfo(),
            second
        )
        runBlocking {
            // A status reply from the panel's number supplies the model and serial shown below.
            graph.incomingSmsUseCase().inComingSMS(
                phone,
                "Serial:A1 System:DISARM Power:ON Battery:FULL Antenna:MID Line:ON Siren:OFF Out1:ON Out2:OFF Model:RAP-100"
            )
        }
        show()

        composeRule.onNodeWithText("Technical information of the device").performClick()
        composeRule.onNodeWithText("Alarm panel RAP-100").assertExists()
        composeRule.onNodeWithText("A1").assertExists()

        composeRule.onNodeWithText("Sim card of the device").performClick()
        // Substring match, since the row's text holds more than the display name.
        composeRule.onNodeWithText("Second line", substring = true).performClick()
        composeRule.onNodeWithText("Confirm").performClick()
        // Polls the stored device until its cardId is the second SIM's, proving the choice was
        // saved and not only shown.
        eventually {
            runBlocking { graph.userDeviceUseCase().userDeviceInfo(id) as Resource.Success }
                .data.userDevice?.cardId == second.cardId
        }
        composeRule.onNodeWithText("Second line", substring = true).assertExists()
    }
}
