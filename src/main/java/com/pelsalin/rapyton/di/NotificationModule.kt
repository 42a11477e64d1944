package com.pelsalin.rapyton.di

import android.content.Context
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import com.pelsalin.domain.usecases.notification.Notification
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import com.pelsalin.rapyton.core.util.CreateNotification
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object NotificationModule {

    @Provides
    @Singleton
    fun provideNotification(
        @ApplicationContext context: Context,
        userDeviceUseCase: UserDeviceUseCase,
        getAppConfigUseCase: GetAppConfigUseCase,
        coroutineScope: CoroutineScope
    ): Notification = CreateNotification(userDeviceUseCase, getAppConfigUseCase, coroutineScope, context)
}
