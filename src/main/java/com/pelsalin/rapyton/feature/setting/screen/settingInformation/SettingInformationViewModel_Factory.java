/*
 * Builds SettingInformationViewModel for Dagger from three providers: a SavedStateHandle, a
 * UserDeviceUseCase and an Android Context. get() reads one value from each and passes them to
 * newInstance(), which forwards them to the constructor in that same order.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingInformationViewModel_Factory implements Factory<SettingInformationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<Context> contextProvider;

  public SettingInformationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider, Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingInformationViewModel get() {
    // Each provider is read on every call, so a new ViewModel receives the current binding values
    // rather than ones captured when the factory was built.
    return newInstance(savedStateHandleProvider.get(), userDeviceUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory each time, since it must hold the three providers passed in.
   */
  public static SettingInformationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider, Provider<Context> contextProvider) {
    return new SettingInformationViewModel_Factory(savedStateHandleProvider, userDeviceUseCaseProvider, contextProvider);
  }

  public static SettingInformationViewModel newInstance(SavedStateHandle savedStateHandle,
      UserDeviceUseCase userDeviceUseCase, Context context) {
    return new SettingInformationViewModel(savedStateHandle, userDeviceUseCase, context);
  }
}
