/*
 * Supplies DeleteAppConfigUseCase to Dagger by resolving an AppConfigRepository provider in get
 * and passing the repository to newInstance for construction.
 */
package com.pelsalin.domain.usecases.appconfig;

import com.pelsalin.domain.repositories.appconfig.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAppConfigUseCase_Factory implements Factory<DeleteAppConfigUseCase> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public DeleteAppConfigUseCase_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAppConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is only stored here, so no repository is created
   * until get is called.
   */
  public static DeleteAppConfigUseCase_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new DeleteAppConfigUseCase_Factory(repositoryProvider);
  }

  public static DeleteAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new DeleteAppConfigUseCase(repository);
  }
}
