/*
 * Creates RelayViewModel objects for Dagger from two providers, one for the RelayUseCase and one
 * for the SavedStateHandle. get() resolves both providers and passes them, in that order, to
 * newInstance, which calls the constructor. create() just wraps the two providers in a new
 * factory.
 */
package com.pelsalin.rapyton.feature.relay;

import androidx.lifecycle.SavedStateHandle;

import com.pelsalin.domain.usecases.relay.RelayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelayViewModel_Factory implements Factory<RelayViewModel> {
  private final Provider<RelayUseCase> relayUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RelayViewModel_Factory(Provider<RelayUseCase> relayUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.relayUseCaseProvider = relayUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RelayViewModel get() {
    // Both providers are queried on every call. The argument order must stay the same as in
    // newInstance and the constructor.
    return newInstance(relayUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static RelayViewModel_Factory create(Provider<RelayUseCase> relayUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RelayViewModel_Factory(relayUseCaseProvider, savedStateHandleProvider);
  }

  public static RelayViewModel newInstance(RelayUseCase relayUseCase,
      SavedStateHandle savedStateHandle) {
    return new RelayViewModel(relayUseCase, savedStateHandle);
  }
}
