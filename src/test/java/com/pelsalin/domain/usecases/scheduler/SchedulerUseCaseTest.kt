/*
 * Runs one scheduler row end to end through WorkManager. The test registers a panel and inserts a
 * scheduler row for it, then the app's scheduler use case enqueues the worker. It then forces the
 * work's initial delay, polls until the work finishes, and checks the last text recorded by
 * Robolectric's shadow SmsManager. The test WorkManager, using the app's own worker factory, is
 * set up first so the enqueued work runs on it synchronously.
 */
package com.pelsalin.domain.usecases.scheduler

import android.os.Looper
import android.telephony.SmsManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pelsalin.data.models.scheduler.SchedulerEntity
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.rapyton.RapytonApp
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchedulerUseCaseTest {

    private val app: RapytonApp = ApplicationProvider.getApplicationContext()

    @Test
    fun aSchedulerRowMakesTheWorkerSendItsDevicesStatusSmsBeforeItSucceeds() {
        // WorkManager as the app configures it (its HiltWorkerFactory), with a test clock driver.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory)
                .setExecutor(SynchronousExecutor()).build()
        )
        val graph = DomainTestGraph()
        runBlocking {
            val id = graph.registerPanel("+989121234567", "1234")
            // The row points at the id returned by registerPanel, so the worker's status SMS goes
            // to that panel.
            graph.data.db.getSchedulerDao().insertScheduler(
                SchedulerEntity("s1", id, "B-004", null, "Status", 1, 0, Date(), Date())
            )
            app.schedulerUseCase.startSchedulers()
        }

        // single requires exactly one work item tagged with MyWorker's class name; none or two
        // fails here.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker::class.java.name).get().single()
        // Marks the delay as met so the worker can run without waiting real time.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper each pass so tasks the worker posts
        // there run. After the deadline, check throws IllegalStateException with "work did not
        // finish".
        while (!WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state.isFinished) {
            check(System.currentTimeMillis() < deadline) { "work did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val sms = shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams
        assertEquals("+989121234567", sms.destinationAddress)
        // Password, "*", then the command: "1234" and STATUS give "1234*STATUS".
        assertEquals("1234*STATUS", sms.text)
    }
}
