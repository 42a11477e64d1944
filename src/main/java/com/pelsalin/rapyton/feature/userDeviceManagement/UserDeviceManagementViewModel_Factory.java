/*
 * Constructs UserDeviceManagementViewModel for Dagger from six dependencies: a user-device use
 * case, two app-config use cases, an SMS use case, an Android Context and a SavedStateHandle. Each
 * dependency is kept as a Provider and resolved only when get() runs, so every get() call builds a
 * new view model from the values the providers supply at that moment. create wraps providers into
 * a factory, and newInstance takes ready values instead.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.sms.SendSmsUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDeviceManagementViewModel_Factory implements Factory<UserDeviceManagementViewModel> {
  /**
   * There is one provider per constructor parameter, stored in the same order the constructor
   * expects.
   */
  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<AddAppConfigUseCase> addAppConfigProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigProvider;

  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UserDeviceManagementViewModel_Factory(Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<AddAppConfigUseCase> addAppConfigProvider,
      Provider<GetAppConfigUseCase> getAppConfigProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.addAppConfigProvider = addAppConfigProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UserDeviceManagementViewModel get() {
    // Java evaluates these provider calls left to right. If any provider throws, newInstance is
    // never reached and no view model is created.
    return newInstance(userDeviceUseCaseProvider.get(), addAppConfigProvider.get(), getAppConfigProvider.get(), sendSmsUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static UserDeviceManagementViewModel_Factory create(
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<AddAppConfigUseCase> addAppConfigProvider,
      Provider<GetAppConfigUseCase> getAppConfigProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider, Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UserDeviceManagementViewModel_Factory(userDeviceUseCaseProvider, addAppConfigProvider, getAppConfigProvider, sendSmsUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Parameters follow the UserDeviceManagementViewModel constructor order: addAppConfig before
   * getAppConfig, and context before savedStateHandle. Every parameter has a distinct type, so a
   * misplaced argument fails to compile instead of being silently swapped.
   */
  public static UserDeviceManagementViewModel newInstance(UserDeviceUseCase userDeviceUseCase,
      AddAppConfigUseCase addAppConfig, GetAppConfigUseCase getAppConfig,
      SendSmsUseCase sendSmsUseCase, Context context, SavedStateHandle savedStateHandle) {
    return new UserDeviceManagementViewModel(userDeviceUseCase, addAppConfig, getAppConfig, sendSmsUseCase, context, savedStateHandle);
  }
}
