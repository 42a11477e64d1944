package com.pelsalin.services.smsReceiver

import android.Manifest
import android.app.Application
import android.content.Intent
import android.provider.Telephony
import org.robolectric.Shadows.shadowOf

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
fun receiveSms(app: Application, sender: String, vararg parts: String) {
    shadowOf(app).grantPermissions(Manifest.permission.BROADCAST_SMS)
    app.sendBroadcast(
        Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", parts.map { pdu(sender, it) }.toTypedArray<Any>())
            .putExtra("format", "3gpp")
    )
}
