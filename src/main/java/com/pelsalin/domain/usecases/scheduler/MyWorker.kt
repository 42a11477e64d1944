/*
 * Runs as a WorkManager background job that reads a device id from its input data and asks the SMS
 * use case to send a status-request function to that device.
 */
package com.pelsalin.domain.usecases.scheduler

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.pelsalin.domain.usecases.sms.SendSmsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class MyWorker @AssistedInject constructor(
    @Assisted context : Context,
    @Assisted private var workerParams: WorkerParameters,
    var sendSmsUseCase: SendSmsUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // The key must match the one StartWorkSchedule writes, and a missing id sends nothing.
        workerParams.inputData.getString("UserDeviceId")?.let {
            sendSmsUseCase.sendFunctionToDeviceBySms(it, "GetDeviceStatus_SMS")
        }
        // Success is returned even when no id was present, so a missing id does not cause a retry.
        return Result.success()
    }
}
