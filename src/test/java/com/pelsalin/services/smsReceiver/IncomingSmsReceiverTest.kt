package com.pelsalin.services.smsReceiver

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.Telephony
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

    private val app: RapytonApp = ApplicationProvider.getApplicationContext()
    private val phone = "+989121234567"

    // A receiver injected by the app's component, as each delivered SMS's receiver is.
    private val receiver = IncomingSmsReceiver().also {
        (BroadcastReceiverComponentManager.generatedComponent(app) as IncomingSmsReceiver_GeneratedInjector)
            .injectIncomingSmsReceiver(it)
    }

    // Registered as the add-device screen does, in the app's database (seeded on first open).
    private val graph by lazy { DomainTestGraph() }
    private fun registerPanel(): String = runBlocking { graph.registerPanel(phone, "1234") }

    /** An SMS-DELIVER PDU (3GPP 23.040, UCS-2 text) as the radio hands it to the platform. */
    private fun pdu(sender: String, text: String): ByteArray {
        val digits = sender.removePrefix("+")
        val address = (if (digits.length % 2 == 1) digits + "F" else digits).chunked(2)
            .map { ((it[1].digitToInt(16) shl 4) or it[0].digitToInt(16)).toByte() }
        val body = text.toByteArray(Charsets.UTF_16BE)
        return byteArrayOf(0x00, 0x04, digits.length.toByte(), 0x91.toByte()) + address +
            byteArrayOf(0x00, 0x08, 0x42, 0x10, 0x10, 0x00, 0x00, 0x00, 0x00, body.size.toByte()) + body
    }

    /** Broadcasts SMS_RECEIVED as the platform does (it holds BROADCAST_SMS), one PDU per part. */
    private fun receiveSms(vararg parts: String) {
        shadowOf(app).grantPermissions(Manifest.permission.BROADCAST_SMS)
        app.sendBroadcast(
            Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", parts.map { pdu(phone, it) }.toTypedArray<Any>())
                .putExtra("format", "3gpp")
        )
    }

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

        receiveSms("System ", "ARM")

        val log = awaitValue {
            // The log row is written before its variables.
            (receiver.logsUseCase.logs() as Resource.Success).data.item.firstOrNull()?.takeIf { it.variables.isNotEmpty() }
        }
        assertEquals(listOf("System ARM"), log.planeTextReceiveMessages)
        assertEquals(1, log.variables.size)
        val state = runBlocking {
            (receiver.userDevicesUseCase.getUserDeviceStatus() as Resource.Success).data.first()
                .single { it.userDeviceId == id }.state
        }
        assertEquals(UserDeviceState.ARM, state)
    }

    @Test
    fun anAlarmRaisesTheNotificationAndStartsTheSoundUnlessTheDevicesSoundIsOff() {
        val id = registerPanel()

        receiveSms("AnikDangerAlarm Zone3")

        val alarm = awaitValue { notifications.allNotifications.firstOrNull() }
        assertEquals("AnikDangerAlarm Zone3", shadowOf(alarm).contentText)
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
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val service = Robolectric.buildService(SoundService::class.java, sound).create().startCommand(0, 1)
        assertTrue(player!!.isPlaying && player!!.isLooping)
        service.destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player!!).state)

        // Sound off for this device (as the alarm sheet's switch stores it): notification only.
        app.getSystemService(NotificationManager::class.java)!!.cancelAll()
        runBlocking {
            graph.addAppConfigUseCase()(
                "NOTIFICATION_SOUND_STATE", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, "0", id, "", "", true
            )
        }
        receiveSms("AnikDangerAlarm Zone4")

        val silent = awaitValue { notifications.allNotifications.firstOrNull() }
        assertEquals("AnikDangerAlarm Zone4", shadowOf(silent).contentText)
        assertNull(shadowOf(app).nextStartedService)
    }
}
