/*
 * Turns each SMS_RECEIVED broadcast into one incomingSmsUseCase call per sender, with that
 * sender's message parts joined in order. Each call is launched on the injected applicationScope
 * rather than run inside onReceive.
 */
package com.pelsalin.services.smsReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import com.pelsalin.domain.usecases.log.LogUseCase
import com.pelsalin.domain.usecases.sms.IncomingSmsUseCase
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives the panels' SMS: the parts of each message are joined per sender and handed to
 * [IncomingSmsUseCase] on the application scope.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class IncomingSmsReceiver : Hilt_IncomingSmsReceiver() {

    @Inject
    lateinit var logsUseCase: LogUseCase

    @Inject
    lateinit var incomingSmsUseCase: IncomingSmsUseCase

    @Inject
    lateinit var userDevicesUseCase: UserDeviceUseCase

    @Inject
    lateinit var applicationScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // This performs the injection, so it must run before any lateinit field is read.
        super.onReceive(context, intent)
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        // Parts are grouped by sender, with a null address grouped under the empty string. A null
        // body contributes nothing, so parts "AB" and "C" from one sender become "ABC".
        Telephony.Sms.Intents.getMessagesFromIntent(intent)
            .groupBy { it.originatingAddress.orEmpty() }
            .forEach { (sender, parts) ->
                val body = parts.joinToString("") { it.messageBody.orEmpty() }
                applicationScope.launch { incomingSmsUseCase.inComingSMS(sender, body) }
            }
    }
}
