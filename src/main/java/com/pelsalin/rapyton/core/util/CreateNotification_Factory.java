/*
 * Builds CreateNotification objects for Dagger from four providers: a user-device use case, an
 * app-config use case, a coroutine scope and a Context. The constructor and create only store the
 * providers. Each get() call asks every provider for a value and passes the values to newInstance,
 * which calls the CreateNotification constructor.
 */
package com.pelsalin.rapyton.core.util;

import android.content.Context;

import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CreateNotification_Factory implements Factory<CreateNotification> {
  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<Context> contextProvider;

  public CreateNotification_Factory(Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<Context> contextProvider) {
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateNotification get() {
    // Each call yields a new CreateNotification. Java evaluates the arguments left to right, so
    // the providers are asked in field order, and that order must match newInstance's parameter
    // list.
    return newInstance(userDeviceUseCaseProvider.get(), getAppConfigUseCaseProvider.get(), applicationScopeProvider.get(), contextProvider.get());
  }

  public static CreateNotification_Factory create(
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<Context> contextProvider) {
    return new CreateNotification_Factory(userDeviceUseCaseProvider, getAppConfigUseCaseProvider, applicationScopeProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the four values build the object without providers; here the
   * context comes last.
   */
  public static CreateNotification newInstance(UserDeviceUseCase userDeviceUseCase,
      GetAppConfigUseCase getAppConfigUseCase, CoroutineScope applicationScope, Context context) {
    return new CreateNotification(userDeviceUseCase, getAppConfigUseCase, applicationScope, context);
  }
}
