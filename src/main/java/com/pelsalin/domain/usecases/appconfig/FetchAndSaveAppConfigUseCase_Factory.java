/*
 * Yields FetchAndSaveAppConfigUseCase objects for Dagger. It keeps an AppConfigRepository
 * provider, resolves it on each get call and constructs the use case through newInstance.
 */
package com.pelsalin.domain.usecases.appconfig;

import com.pelsalin.domain.repositories.appconfig.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAndSaveAppConfigUseCase_Factory implements Factory<FetchAndSaveAppConfigUseCase> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public FetchAndSaveAppConfigUseCase_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchAndSaveAppConfigUseCase get() {
    // A fresh use case comes back on every call. The repository inside it is new or shared
    // according to its provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static FetchAndSaveAppConfigUseCase_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new FetchAndSaveAppConfigUseCase_Factory(repositoryProvider);
  }

  public static FetchAndSaveAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new FetchAndSaveAppConfigUseCase(repository);
  }
}
