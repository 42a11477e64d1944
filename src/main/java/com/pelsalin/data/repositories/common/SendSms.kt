/*
 * Context extension that sends a text SMS through a SmsManager bound to the SIM matching cardId
 * when one is found, or else the default manager. It then posts a confirmation toast on the main
 * thread.
 */
package com.pelsalin.data.repositories.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.SmsManager
import android.telephony.SmsMessage
import android.telephony.SubscriptionManager
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.pelsalin.data.R

internal fun Context?.sendSms(
    phoneNumber: String,
    message: String,
    cardId: Int?,
) {
    val context = this
    // A null receiver returns quietly: nothing is sent, no toast appears and no exception reaches
    // the caller.
    if (context == null) return

    val hasPermission = ActivityCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED

    // A SIM-specific manager is only tried on API 29 and above, with READ_PHONE_STATE granted and
    // a cardId given; otherwise the system default is used.
    val smsManager =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && hasPermission && cardId != null) {
            val subscriptionManager =
                context.getSystemService(SubscriptionManager::class.java)

            // Finds the active subscription whose card id equals cardId. For example, cardId 2 on
            // a SIM in slot 1 yields slot index 1, and no match gives null.
            val slotIndex =
                subscriptionManager
                    ?.activeSubscriptionInfoList
                    ?.firstOrNull { it.cardId == cardId }
                    ?.simSlotIndex

            if (slotIndex != null) {
                // The slot index is turned back into that slot's subscription to get the
                // subscription id the manager is bound to.
                val subscriptionInfo =
                    subscriptionManager!!.getActiveSubscriptionInfoForSimSlotIndex(slotIndex)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    context.getSystemService(SmsManager::class.java)!!
                        .createForSubscriptionId(subscriptionInfo.subscriptionId)
                } else {
                    @Suppress("DEPRECATION")
                    SmsManager.getSmsManagerForSubscriptionId(subscriptionInfo.subscriptionId)
                }
            } else {
                context.getSystemService(SmsManager::class.java)
            }
        } else {
            context.getSystemService(SmsManager::class.java)
        }

    // No sent or delivery intents are passed, so no delivery result is reported. Below API 31 the
    // system service lookup gives null, so the default SmsManager is used.
    @Suppress("DEPRECATION")
    val manager = smsManager ?: SmsManager.getDefault()
    // A text longer than one SMS is split into parts; a single-part text is sent as it is.
    if (SmsMessage.calculateLength(message, false)[0] > 1) {
        manager.sendMultipartTextMessage(phoneNumber, null, manager.divideMessage(message), null, null)
    } else {
        manager.sendTextMessage(
            phoneNumber,
            null,
            message,
            null,
            null
        )
    }
    // Reached only when the send call returns; an exception skips this toast and propagates to the
    // caller.
    val content = context.getString(R.string.message_sent)
    showToast(context, content)
}
private fun showToast(context: Context, message: String) {
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
