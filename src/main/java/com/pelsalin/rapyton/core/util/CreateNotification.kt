/*
 * Posts Android notifications for a user device and, for alarms, can start a sound service first.
 * showNotification posts straight away. showNotificationWithAlarmSound looks up a per-device sound
 * and a per-device sound setting off the main thread, then returns to the main thread to start
 * SoundService and post. Both paths end in showBaseNotification, which registers the channel,
 * builds a deep link to the device-management screen and posts the notification.
 */
package com.pelsalin.rapyton.core.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.notification.Notification
import com.pelsalin.domain.usecases.notification.NotificationMessage
import com.pelsalin.domain.usecases.notification.NotificationType
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.MainActivity
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.navigation.Screens
import com.pelsalin.services.smsReceiver.SoundService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateNotification @Inject constructor(
    private val userDeviceUseCase: UserDeviceUseCase,
    private val getAppConfigUseCase: GetAppConfigUseCase,
    private val applicationScope: CoroutineScope,
    private val context: Context,
) : Notification {

    private val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    override fun showNotification(notificationMessage: NotificationMessage) {
        showBaseNotification(notificationMessage)
    }

    override fun showNotificationWithAlarmSound(notificationMessage: NotificationMessage) {
        // Launching in the injected scope lets the call return at once while the use-case lookups
        // run in the background.
        applicationScope.launch {
            withContext(Dispatchers.IO) {
                val defaultSound = R.raw.trick_sound
                // A Failure result or a Success with null data falls back to the bundled
                // trick_sound. The chosen raw resource id then becomes an android.resource URI
                // under this app's package.
                val sound = userDeviceUseCase
                    .getTrickSoundFile(notificationMessage.userDeviceId).let {
                        when (it) {
                            is Resource.Success -> it.data ?: defaultSound
                            is Resource.Failure -> defaultSound
                        }
                    }
                val soundUri = Uri.parse("android.resource://${context.packageName}/$sound")
                val isNotificationSoundEnable = getAppConfigNotificationSoundState(notificationMessage)
                // Starting the service and posting the notification both happen back on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    // Sound plays only for ALARM messages whose device has not switched sound off.
                    // The notification is posted in every case.
                    if (
                        notificationMessage.type == NotificationType.ALARM &&
                        isNotificationSoundEnable
                    ) {
                        startSoundService(context, soundUri)
                    }
                    showBaseNotification(notificationMessage = notificationMessage)
                }
            }
        }

    }

    private fun showBaseNotification(notificationMessage: NotificationMessage) {
        // Notification channels exist only from API 26. On older versions the builder's channel id
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                importance
            ).apply {
                description = CHANNEL_DESCRIPTION
            }.also {
                notificationManager.createNotificationChannel(it)
            }
        }

        val deepLinkIntent = Intent(
            context,
            MainActivity::class.java
        ).apply {
            data = Uri.parse(
                "rapyton://" +
                        "${Screens.DeviceManagement.route}?" +
                        "userDeviceId=${notificationMessage.userDeviceId}"
            )
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // The task stack puts MainActivity's declared parent activities behind the deep-link
        // intent. With request code 0 and FLAG_UPDATE_CURRENT, every notification reuses one
        // PendingIntent and overwrites its data with the latest device id.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(deepLinkIntent)
            getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(
                when (notificationMessage.type) {
                    NotificationType.ALARM -> R.drawable.ic_error_circle
                    NotificationType.NORMAL -> R.drawable.ic_general
                    NotificationType.INFORMATION -> R.drawable.ic_general
                    else -> R.drawable.ic_launcher_foreground
                }
            )
            .setContentTitle(notificationMessage.title)
            .setContentText(notificationMessage.message)
            .setContentIntent(pendingIntent)
            .build()

        // Every notification uses id 1, so a new one replaces the one already shown instead of
        // stacking.
        notificationManager.notify(1, notification)
    }

    private suspend fun getAppConfigNotificationSoundState(
        notificationMessage: NotificationMessage
    ): Boolean {

        // Only the first emission is read. Sound counts as disabled only when that emission is a
        // Success whose value is exactly "0". An empty flow, a Failure or any other string leaves
        // sound enabled.
        return getAppConfigUseCase<String>(
            "NOTIFICATION_SOUND_STATE", notificationMessage.userDeviceId
        ).firstOrNull {
            true
        }.let { result ->
            !(result is Resource.Success && result.data == "0")
        }
    }

    fun startSoundService(context: Context, soundUri: Uri) {
        val intent = Intent(context, SoundService::class.java)
        intent.putExtra("SOUND_URI", soundUri)
        context.startService(intent)
    }


    companion object {

        /**
         * The same id is used to create the channel and in the builder, so the two must stay in
         * step.
         */
        private const val CHANNEL_ID = "Rapyton Alarm"
        private const val CHANNEL_NAME = "For sending alarm notifications"
        private const val CHANNEL_DESCRIPTION = "For sending alarm notifications"

    }

}
