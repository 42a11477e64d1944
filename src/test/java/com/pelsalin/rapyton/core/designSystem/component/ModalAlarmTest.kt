/*
 * Follows an alarm SMS from its arrival to the alarm dialog. A panel is registered and an alarm
 * message is delivered through receiveSms. The test then polls the log use case until a logged
 * entry carries parsed variables, and only then launches MainActivity. The dialog must appear and
 * stop SoundService, its first switch must send the panel's siren-off command by SMS, and its
 * third switch must store "0" as that panel's NOTIFICATION_SOUND_STATE. awaitValue advances the
 * main looper between reads, so work posted there keeps going while the test waits.
 */
package com.pelsalin.rapyton.core.designSystem.component

import android.os.Looper
import android.telephony.SmsManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.rapyton.MainActivity
import com.pelsalin.services.smsReceiver.receiveSms
import com.pelsalin.rapyton.RapytonApp
import com.pelsalin.services.smsReceiver.SoundService
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ModalAlarmTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * The Robolectric application, used both to deliver the SMS and to read the shadow's stopped
     * services and SmsManager.
     */
    private val app: RapytonApp = ApplicationProvider.getApplicationContext()
    private val phone = "+989121234567"
    /**
     * Built on first use inside the test body.
     */
    private val graph by lazy { DomainTestGraph() }

    /**
     * Polls read until it gives a non-null value. Each round first runs the main looper for 50 ms
     * of virtual time, then reads; after 10 s of real time it fails with "timed out". The 50 ms
     * real sleep between rounds leaves time for background threads.
     */
    private fun <T : Any> awaitValue(read: suspend () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runBlocking { read() }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(50)
        }
    }

    /** The sheet's body is one clickable column: its switches, in order, are merged into it. */
    private fun switch(index: Int) = composeRule.onAllNodes(isToggleable(), useUnmergedTree = true)[index]

    @Test
    fun aFreshAlarmReplyOpensTheDialogWhoseSwitchesSilenceThePanelAndTheNextAlarm() {
        // The returned id scopes the sound-state config checked at the end, and the password 1234
        // becomes the prefix of the command sent below.
        val id = runBlocking { graph.registerPanel(phone, "1234") }
        receiveSms(app, phone, "AnikDangerAlarm Zone3")
        // The wait ends only when the first log item exists and has non-empty variables; a first
        // item without variables keeps the loop polling.
        awaitValue {
            (graph.logUseCase().logs() as Resource.Success).data.item.firstOrNull()?.takeIf { it.variables.isNotEmpty() }
        }

        // Launched only after the alarm has been logged.
        ActivityScenario.launch(MainActivity::class.java)
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Alarm activated").assertIsDisplayed()
        // Opening the dialog stops the alarm's sound.
        assertEquals(SoundService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)

        composeRule.onNodeWithText("Turn off the warning sound", useUnmergedTree = true).assertIsDisplayed()
        // Index 0 is the first toggleable node in the unmerged tree, the warning-sound switch
        // named just above.
        switch(0).performClick()
        val smsManager = shadowOf(app.getSystemService(SmsManager::class.java))
        // Returns once the shadow SmsManager has recorded a sent text.
        val sent = awaitValue { smsManager.lastSentTextMessageParams }
        assertEquals(phone, sent.destinationAddress)
        // The command is the panel password, then "*SIREN OFF": "1234" gives "1234*SIREN OFF".
        assertEquals("1234*SIREN OFF", sent.text)

        composeRule.onNodeWithText("Turn off the alarm sound", useUnmergedTree = true).assertIsDisplayed()
        // Index 2 is the third switch; the one at index 1 is left untouched.
        switch(2).performClick()
        val soundState = awaitValue {
            (graph.getAppConfigUseCase()<String>("NOTIFICATION_SOUND_STATE", id).first() as? Resource.Success)?.data
        }
        assertEquals("0", soundState)
    }
}
