/*
 * Sends SMS broadcasts to the app under Robolectric and checks what its injected receiver stores
 * and raises. receiveSms builds one PDU per part from the panel's number; the receiver joins the
 * parts, writes a log with its variables and updates the device's state. Alarm texts must raise a
 * notification and start SoundService, unless the device's sound setting is stored as off. Results
 * are written off the main thread, so awaitValue polls them while idling the main looper.
 */
package com.pelsalin.services.smsReceiver

import android.app.NotificationManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.RapytonApp
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class IncomingSmsReceiverTest {

    /**
     * The test application is the app's own class, needed to reach its Hilt component.
     */
    private val app: RapytonApp = ApplicationProvider.getApplicationContext()
    private val phone = "+989121234567"

    // A receiver injected by the app's component, as each delivered SMS's receiver is.
    private val receiver = IncomingSmsReceiver().also {
        (BroadcastReceiverComponentManager.generatedComponent(app) as IncomingSmsReceiver_GeneratedInjector)
            .injectIncomingSmsReceiver(it)
    }

    // Registered as the add-device screen does, in the app's database (seeded on first open).
    private val graph by lazy { DomainTestGraph() }
    /**
     * Each test saves the panel with password 1234 before sending it anything.
     */
    private fun registerPanel(): String = runBlocking { graph.registerPanel(phone, "1234") }

    /**
     * Returns the first non-null read; idles the main looper before each read and fails after
     * about ten seconds.
     */
    private fun <T : Any> awaitValue(read: suspend () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { read() }?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(50)
        }
    }

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun aPanelsReplyInTwoPartsIsJoinedAndStoredAsLogVariablesAndState() {
        val id = registerPanel()

        // Two parts, "System " and "ARM", which the receiver joins into "System ARM".
        receiveSms(app, phone, "System ", "ARM")

        val log = awaitValue {
            // The log row is written before its variables.
            (receiver.logsUseCase.logs() as Resource.Success).data.item.firstOrNull()?.takeIf { it.variables.isNotEmpty() }
        }
        // A single stored text shows the parts were joined, not logged one by one.
        assertEquals(listOf("System ARM"), log.planeTextReceiveMessages)
        assertEquals(1, log.variables.size)
        val state = runBlocking {
            (receiver.userDevicesUseCase.getUserDeviceStatus() as Resource.Success).data.first()
                .single { it.userDeviceId == id }.state
        }
        // The same reply also moved the device to ARM.
        assertEquals(UserDeviceState.ARM, state)
    }

    @Test
    fun anAlarmRaisesTheNotificationAndStartsTheSoundUnlessTheDevicesSoundIsOff() {
        val id = registerPanel()

        receiveSms(app, phone, "AnikDangerAlarm Zone3")

        // The first notification posted after the alarm text.
        val alarm = awaitValue { notifications.allNotifications.firstOrNull() }
        assertEquals("AnikDangerAlarm Zone3", shadowOf(alarm).contentText)
        // Tapping it opens the panel's page: its deep link carries the bare device id.
        assertEquals(id, shadowOf(alarm.contentIntent).savedIntents.last().data?.getQueryParameter("userDeviceId"))
        // nextStartedService removes the intent it returns, so the later null check sees only
        // services started after this.
        val sound = shadowOf(app).nextStartedService
        assertEquals(SoundService::class.java.name, sound.component?.className)
        assertEquals(
            "android.resource://${app.packageName}/${R.raw.trick_sound}",
            sound.getParcelableExtra<Uri>("SOUND_URI").toString()
        )
        // The service plays it, looping, until it is stopped.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app, sound.getParcelableExtra<Uri>("SOUND_URI")),
            ShadowMediaPlayer.MediaInfo(1000, 0)
        )
        // The shadow player needs the media info above to prepare this URI; the listener captures
        // the player the service creates.
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        // Creating and starting the service with the recorded intent plays its sound.
        val service = Robolectric.buildService(SoundService::class.java, sound).create().startCommand(0, 1)
        assertTrue(player!!.isPlaying && player!!.isLooping)
        service.destroy()
        // Destroying the service released its player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player!!).state)

        // Sound off for this device (as the alarm sheet's switch stores it): notification only.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runBlocking {
            // Stores "0" under NOTIFICATION_SOUND_STATE for this device id.
            graph.addAppConfigUseCase()(
                "NOTIFICATION_SOUND_STATE", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, "0", id, "", "", true
            )
        }
        receiveSms(app, phone, "AnikDangerAlarm Zone4")

        val silent = awaitValue { notifications.allNotifications.firstOrNull() }
        assertEquals("AnikDangerAlarm Zone4", shadowOf(silent).contentText)
        // No new start: the only earlier start was already taken above.
        assertNull(shadowOf(app).nextStartedService)
    }
}
