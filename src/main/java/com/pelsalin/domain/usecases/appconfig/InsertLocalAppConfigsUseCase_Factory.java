/*
 * Produces InsertLocalAppConfigsUseCase for Dagger from a PrepopulateRepository provider rather
 * than the AppConfigRepository the other app-config use cases take. get resolves the provider and
 * hands the result to newInstance.
 */
package com.pelsalin.domain.usecases.appconfig;

import com.pelsalin.domain.repositories.appconfig.PrepopulateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertLocalAppConfigsUseCase_Factory implements Factory<InsertLocalAppConfigsUseCase> {
  private final Provider<PrepopulateRepository> repositoryProvider;

  public InsertLocalAppConfigsUseCase_Factory(
      Provider<PrepopulateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InsertLocalAppConfigsUseCase get() {
    // The provider is resolved anew on every call and no use case is retained, so each caller gets
    // its own instance.
    return newInstance(repositoryProvider.get());
  }

  public static InsertLocalAppConfigsUseCase_Factory create(
      Provider<PrepopulateRepository> repositoryProvider) {
    return new InsertLocalAppConfigsUseCase_Factory(repositoryProvider);
  }

  public static InsertLocalAppConfigsUseCase newInstance(PrepopulateRepository repository) {
    return new InsertLocalAppConfigsUseCase(repository);
  }
}
