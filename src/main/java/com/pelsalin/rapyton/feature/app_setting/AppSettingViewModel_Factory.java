/*
 * Builds AppSettingViewModel for Dagger from six use cases covering app config, the user device
 * and API calls, plus SharedPreferences. The constructor and create only store the providers.
 * get() reads one value from each provider and passes them to newInstance, which calls the
 * AppSettingViewModel constructor.
 */
package com.pelsalin.rapyton.feature.app_setting;

import android.content.SharedPreferences;

import com.pelsalin.domain.usecases.appconfig.AddAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.DeleteAllAppConfigsUseCase;
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.InsertLocalAppConfigs;
import com.pelsalin.domain.usecases.callAllApi.CallAllApiUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingViewModel_Factory implements Factory<AppSettingViewModel> {
  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<DeleteAllAppConfigsUseCase> deleteAllAppConfigsUseCaseProvider;

  /**
   * Holds the InsertLocalAppConfigs provider, which is passed third in get, create and
   * newInstance.
   */
  private final Provider<InsertLocalAppConfigs> insertLocalAppConfigsConfigsUseCaseProvider;

  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<AddAppConfigUseCase> addAppConfigUseCaseProvider;

  private final Provider<CallAllApiUseCase> callAllApiUseCaseProvider;

  /**
   * SharedPreferences comes last in every parameter list here, after the six use-case providers.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Stores the providers without calling them, so no dependency is created while the factory
   * itself is constructed.
   */
  public AppSettingViewModel_Factory(Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<DeleteAllAppConfigsUseCase> deleteAllAppConfigsUseCaseProvider,
      Provider<InsertLocalAppConfigs> insertLocalAppConfigsConfigsUseCaseProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<AddAppConfigUseCase> addAppConfigUseCaseProvider,
      Provider<CallAllApiUseCase> callAllApiUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.deleteAllAppConfigsUseCaseProvider = deleteAllAppConfigsUseCaseProvider;
    this.insertLocalAppConfigsConfigsUseCaseProvider = insertLocalAppConfigsConfigsUseCaseProvider;
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.addAppConfigUseCaseProvider = addAppConfigUseCaseProvider;
    this.callAllApiUseCaseProvider = callAllApiUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppSettingViewModel get() {
    // Every call asks all seven providers for a value, left to right in field order, and returns a
    // new view model. If any provider throws, no view model is built.
    return newInstance(getAppConfigUseCaseProvider.get(), deleteAllAppConfigsUseCaseProvider.get(), insertLocalAppConfigsConfigsUseCaseProvider.get(), userDeviceUseCaseProvider.get(), addAppConfigUseCaseProvider.get(), callAllApiUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Uses the same parameter order as the constructor; it only wraps the providers and does not
   * call them.
   */
  public static AppSettingViewModel_Factory create(
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<DeleteAllAppConfigsUseCase> deleteAllAppConfigsUseCaseProvider,
      Provider<InsertLocalAppConfigs> insertLocalAppConfigsConfigsUseCaseProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<AddAppConfigUseCase> addAppConfigUseCaseProvider,
      Provider<CallAllApiUseCase> callAllApiUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppSettingViewModel_Factory(getAppConfigUseCaseProvider, deleteAllAppConfigsUseCaseProvider, insertLocalAppConfigsConfigsUseCaseProvider, userDeviceUseCaseProvider, addAppConfigUseCaseProvider, callAllApiUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model from values that are already resolved. Each of the seven parameters has
   * a distinct type, so a misordered call fails to compile instead of wiring the wrong use case.
   */
  public static AppSettingViewModel newInstance(GetAppConfigUseCase getAppConfigUseCase,
      DeleteAllAppConfigsUseCase deleteAllAppConfigsUseCase,
      InsertLocalAppConfigs insertLocalAppConfigsConfigsUseCase, UserDeviceUseCase userDeviceUseCase,
      AddAppConfigUseCase addAppConfigUseCase, CallAllApiUseCase callAllApiUseCase,
      SharedPreferences sharedPreferences) {
    return new AppSettingViewModel(getAppConfigUseCase, deleteAllAppConfigsUseCase, insertLocalAppConfigsConfigsUseCase, userDeviceUseCase, addAppConfigUseCase, callAllApiUseCase, sharedPreferences);
  }
}
