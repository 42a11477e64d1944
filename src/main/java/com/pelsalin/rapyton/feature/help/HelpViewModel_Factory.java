/*
 * Builds HelpViewModel instances by taking one FetchAndSaveAppConfigUseCase, one
 * GetAppConfigUseCase and one SavedStateHandle from stored providers and passing them to the
 * HelpViewModel constructor through newInstance. The constructor and create only keep the
 * providers, and nothing is resolved until get runs. Each get call asks every provider again, so
 * the providers' own scoping decides whether instances are shared.
 */
package com.pelsalin.rapyton.feature.help;

import androidx.lifecycle.SavedStateHandle;

import com.pelsalin.domain.usecases.appconfig.FetchAndSaveAppConfigUseCase;
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  /**
   * The three providers are kept unresolved and are queried only inside get.
   */
  private final Provider<FetchAndSaveAppConfigUseCase> fetchAndSaveAppConfigUseCaseProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HelpViewModel_Factory(
      Provider<FetchAndSaveAppConfigUseCase> fetchAndSaveAppConfigUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fetchAndSaveAppConfigUseCaseProvider = fetchAndSaveAppConfigUseCaseProvider;
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HelpViewModel get() {
    // Arguments are pulled in constructor order. If a provider throws, creation stops before any
    // HelpViewModel exists.
    return newInstance(fetchAndSaveAppConfigUseCaseProvider.get(), getAppConfigUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<FetchAndSaveAppConfigUseCase> fetchAndSaveAppConfigUseCaseProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HelpViewModel_Factory(fetchAndSaveAppConfigUseCaseProvider, getAppConfigUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a HelpViewModel directly,
   * without providers.
   */
  public static HelpViewModel newInstance(
      FetchAndSaveAppConfigUseCase fetchAndSaveAppConfigUseCase,
      GetAppConfigUseCase getAppConfigUseCase, SavedStateHandle savedStateHandle) {
    return new HelpViewModel(fetchAndSaveAppConfigUseCase, getAppConfigUseCase, savedStateHandle);
  }
}
