/*
 * Supplies MainViewModel objects to Dagger. The view model is built from a UserDeviceUseCase, use
 * cases that add and read the app config, a SendSmsUseCase and Android SharedPreferences, each
 * held as a Provider. create stores the providers without calling them. get resolves all five on
 * every call and passes them to newInstance, which calls the MainViewModel constructor. Nothing is
 * cached here, so any sharing of dependencies between view models comes from the providers' own
 * scopes.
 */
package com.pelsalin.rapyton;

import android.content.SharedPreferences;

import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.sms.SendSmsUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<AddAppConfigUseCase> addAppConfigUseCaseProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;

  /**
   * Hands the view model the same SharedPreferences object the provider returns. Any app-wide
   * sharing of that object comes from how the provider is bound.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainViewModel_Factory(Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<AddAppConfigUseCase> addAppConfigUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.addAppConfigUseCaseProvider = addAppConfigUseCaseProvider;
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are resolved left to right in constructor order. A failing provider aborts the
    // call before any MainViewModel exists.
    return newInstance(userDeviceUseCaseProvider.get(), addAppConfigUseCaseProvider.get(), getAppConfigUseCaseProvider.get(), sendSmsUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<AddAppConfigUseCase> addAppConfigUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only stores the providers. No dependency is created until get runs.
    return new MainViewModel_Factory(userDeviceUseCaseProvider, addAppConfigUseCaseProvider, getAppConfigUseCaseProvider, sendSmsUseCaseProvider, sharedPreferencesProvider);
  }

  public static MainViewModel newInstance(UserDeviceUseCase userDeviceUseCase,
      AddAppConfigUseCase addAppConfigUseCase, GetAppConfigUseCase getAppConfigUseCase,
      SendSmsUseCase sendSmsUseCase, SharedPreferences sharedPreferences) {
    // Lets callers that already hold the dependencies skip the providers. Arguments reach the
    // constructor unchecked.
    return new MainViewModel(userDeviceUseCase, addAppConfigUseCase, getAppConfigUseCase, sendSmsUseCase, sharedPreferences);
  }
}
