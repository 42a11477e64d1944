package com.pelsalin.rapyton

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.pelsalin.domain.usecases.device.DeviceUseCase
import com.pelsalin.domain.usecases.scheduler.SchedulerUseCase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@HiltAndroidApp(Application::class)
class RapytonApp : Hilt_RapytonApp(), Configuration.Provider {

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    @Inject
    lateinit var deviceUseCase: DeviceUseCase

    @Inject
    lateinit var schedulerUseCase: SchedulerUseCase

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(hiltWorkerFactory).build()

    override fun onCreate() {
        super.onCreate()
        MainScope().launch { schedulerUseCase.startSchedulers() }
    }
}
