/*
 * Builds RemotesViewModel for Dagger from a UserDeviceUseCase provider and a SavedStateHandle
 * provider held in final fields. get() takes one value from each and hands them to newInstance(),
 * whose argument order matches the constructor.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes;

import androidx.lifecycle.SavedStateHandle;

import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotesViewModel_Factory implements Factory<RemotesViewModel> {
  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RemotesViewModel_Factory(Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RemotesViewModel get() {
    // The use case is fetched before the SavedStateHandle, and the factory reads both anew on each
    // call rather than caching them.
    return newInstance(userDeviceUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a fresh factory on each call, unlike the key factories, because this one carries
   * providers.
   */
  public static RemotesViewModel_Factory create(
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RemotesViewModel_Factory(userDeviceUseCaseProvider, savedStateHandleProvider);
  }

  public static RemotesViewModel newInstance(UserDeviceUseCase userDeviceUseCase,
      SavedStateHandle savedStateHandle) {
    return new RemotesViewModel(userDeviceUseCase, savedStateHandle);
  }
}
