/*
 * Creates DeleteAllAppConfigsUseCase for Dagger. The factory holds an AppConfigRepository
 * provider, resolves it in get and builds the use case through newInstance.
 */
package com.pelsalin.domain.usecases.appconfig;

import com.pelsalin.domain.repositories.appconfig.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAllAppConfigsUseCase_Factory implements Factory<DeleteAllAppConfigsUseCase> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public DeleteAllAppConfigsUseCase_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAllAppConfigsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAllAppConfigsUseCase_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new DeleteAllAppConfigsUseCase_Factory(repositoryProvider);
  }

  /**
   * Also usable directly when a repository is already available; get takes this same path, so it
   * is the only constructor call.
   */
  public static DeleteAllAppConfigsUseCase newInstance(AppConfigRepository repository) {
    return new DeleteAllAppConfigsUseCase(repository);
  }
}
