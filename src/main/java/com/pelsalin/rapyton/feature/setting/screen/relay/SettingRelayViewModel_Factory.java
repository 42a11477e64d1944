/*
 * Builds SettingRelayViewModel for Dagger from two providers, a RelayUseCase and a
 * SavedStateHandle, stored at construction. Each get() pulls one value from each provider and
 * passes them to newInstance(), which calls the constructor in that order.
 */
package com.pelsalin.rapyton.feature.setting.screen.relay;

import androidx.lifecycle.SavedStateHandle;

import com.pelsalin.domain.usecases.relay.RelayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingRelayViewModel_Factory implements Factory<SettingRelayViewModel> {
  private final Provider<RelayUseCase> relayUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SettingRelayViewModel_Factory(Provider<RelayUseCase> relayUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.relayUseCaseProvider = relayUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SettingRelayViewModel get() {
    // Providers are read on every call, so each ViewModel gets whatever the bindings hand out at
    // that moment rather than values captured when the factory was built.
    return newInstance(relayUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingRelayViewModel_Factory create(
      Provider<RelayUseCase> relayUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingRelayViewModel_Factory(relayUseCaseProvider, savedStateHandleProvider);
  }

  public static SettingRelayViewModel newInstance(RelayUseCase relayUseCase,
      SavedStateHandle savedStateHandle) {
    return new SettingRelayViewModel(relayUseCase, savedStateHandle);
  }
}
