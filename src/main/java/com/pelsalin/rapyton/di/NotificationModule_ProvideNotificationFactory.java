/*
 * Supplies the Notification binding from a context, a user-device use case, an app-config use case
 * and a coroutine scope. get() pulls one value from each provider and passes them to the static
 * provideNotification. That method calls provideNotification on NotificationModule's static
 * INSTANCE and null-checks the result. No module object is stored, unlike the factories that take
 * an AppModule.
 */
package com.pelsalin.rapyton.di;

import android.content.Context;

import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.notification.Notification;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationModule_ProvideNotificationFactory implements Factory<Notification> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Takes the same four dependency types as CreateNotification_Factory, but with the context
   * first; create and provideNotification keep this order.
   */
  public NotificationModule_ProvideNotificationFactory(Provider<Context> contextProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public Notification get() {
    // Each call requests fresh values from all four providers, in field order.
    return provideNotification(contextProvider.get(), userDeviceUseCaseProvider.get(), getAppConfigUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  public static NotificationModule_ProvideNotificationFactory create(
      Provider<Context> contextProvider, Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new NotificationModule_ProvideNotificationFactory(contextProvider, userDeviceUseCaseProvider, getAppConfigUseCaseProvider, coroutineScopeProvider);
  }

  public static Notification provideNotification(Context context,
      UserDeviceUseCase userDeviceUseCase, GetAppConfigUseCase getAppConfigUseCase,
      CoroutineScope coroutineScope) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideNotification(context, userDeviceUseCase, getAppConfigUseCase, coroutineScope));
  }
}
