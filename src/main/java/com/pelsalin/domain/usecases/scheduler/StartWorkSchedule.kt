/*
 * Builds and queues one WorkManager request that runs MyWorker once, two minutes after it is
 * queued, and hands it the scheduler's device id.
 */
package com.pelsalin.domain.usecases.scheduler

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pelsalin.domain.models.responseModels.scheduler.SchedulerResponseDomainModel
import java.util.concurrent.TimeUnit

class StartWorkSchedule {
    fun startWorkSchedule(context: Context, scheduler : SchedulerResponseDomainModel) {
        // The "UserDeviceId" key is the one MyWorker reads back in doWork.
        val inputData = Data.Builder()
            .putString("UserDeviceId", scheduler.userDeviceId)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .setInputData(inputData).setInitialDelay(2, TimeUnit.MINUTES)
            .build()

        // The request has no unique name, so calling this twice for the same scheduler queues two
        // separate jobs.
        WorkManager.getInstance(context).enqueue(workRequest)
    }
}
