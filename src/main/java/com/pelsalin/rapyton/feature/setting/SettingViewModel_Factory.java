/*
 * Builds SettingViewModel objects for Dagger from six providers: a SavedStateHandle, four use
 * cases (user device, fetch-and-save config, get config, province) and an Android Context. get()
 * resolves every provider again and passes the values to newInstance, which calls the constructor
 * with them in the same order. create() only wraps the providers in a new factory. Each view model
 * gets whatever instances its providers return, so sharing between view models depends on the
 * providers' scopes.
 */
package com.pelsalin.rapyton.feature.setting;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.pelsalin.domain.usecases.appconfig.FetchAndSaveAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.province.ProvinceUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<FetchAndSaveAppConfigUseCase> fetchAndSaveConfigUseCaseProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<ProvinceUseCase> provinceUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public SettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<FetchAndSaveAppConfigUseCase> fetchAndSaveConfigUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<ProvinceUseCase> provinceUseCaseProvider, Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.fetchAndSaveConfigUseCaseProvider = fetchAndSaveConfigUseCaseProvider;
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.provinceUseCaseProvider = provinceUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingViewModel get() {
    // Providers are resolved left to right in constructor order. If any one throws, no view model
    // is built and the exception propagates.
    return newInstance(savedStateHandleProvider.get(), userDeviceUseCaseProvider.get(), fetchAndSaveConfigUseCaseProvider.get(), getAppConfigUseCaseProvider.get(), provinceUseCaseProvider.get(), contextProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<FetchAndSaveAppConfigUseCase> fetchAndSaveConfigUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<ProvinceUseCase> provinceUseCaseProvider, Provider<Context> contextProvider) {
    return new SettingViewModel_Factory(savedStateHandleProvider, userDeviceUseCaseProvider, fetchAndSaveConfigUseCaseProvider, getAppConfigUseCaseProvider, provinceUseCaseProvider, contextProvider);
  }

  /**
   * Static, so code that already holds the six dependencies can build a view model without any
   * providers.
   */
  public static SettingViewModel newInstance(SavedStateHandle savedStateHandle,
      UserDeviceUseCase userDeviceUseCase, FetchAndSaveAppConfigUseCase fetchAndSaveConfigUseCase,
      GetAppConfigUseCase getAppConfigUseCase, ProvinceUseCase provinceUseCase, Context context) {
    return new SettingViewModel(savedStateHandle, userDeviceUseCase, fetchAndSaveConfigUseCase, getAppConfigUseCase, provinceUseCase, context);
  }
}
