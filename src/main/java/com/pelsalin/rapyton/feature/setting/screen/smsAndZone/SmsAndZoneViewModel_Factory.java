/*
 * Builds SmsAndZoneViewModel instances for Dagger. The factory holds one provider per constructor
 * argument, and each get() pulls a value from both providers and passes them to newInstance. The
 * static create method wraps the providers into a factory, while newInstance skips providers and
 * builds the view model from ready values.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone;

import androidx.lifecycle.SavedStateHandle;

import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsAndZoneViewModel_Factory implements Factory<SmsAndZoneViewModel> {
  /**
   * Providers are called at get() time, not when the factory is built, so each view model receives
   * whatever the providers return at that moment.
   */
  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SmsAndZoneViewModel_Factory(Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SmsAndZoneViewModel get() {
    // Argument order must match the SmsAndZoneViewModel constructor: the use case comes first and
    // the SavedStateHandle second.
    return newInstance(userDeviceUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SmsAndZoneViewModel_Factory create(
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SmsAndZoneViewModel_Factory(userDeviceUseCaseProvider, savedStateHandleProvider);
  }

  public static SmsAndZoneViewModel newInstance(UserDeviceUseCase userDeviceUseCase,
      SavedStateHandle savedStateHandle) {
    return new SmsAndZoneViewModel(userDeviceUseCase, savedStateHandle);
  }
}
