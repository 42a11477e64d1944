/*
 * Creates InsertLocalAppConfigs for Dagger. This type is separate from
 * InsertLocalAppConfigsUseCase, though both are built from a PrepopulateRepository. get resolves
 * the stored provider and newInstance constructs the object.
 */
package com.pelsalin.domain.usecases.appconfig;

import com.pelsalin.domain.repositories.appconfig.PrepopulateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsertLocalAppConfigs_Factory implements Factory<InsertLocalAppConfigs> {
  private final Provider<PrepopulateRepository> prepopulateRepositoryProvider;

  public InsertLocalAppConfigs_Factory(
      Provider<PrepopulateRepository> prepopulateRepositoryProvider) {
    this.prepopulateRepositoryProvider = prepopulateRepositoryProvider;
  }

  @Override
  public InsertLocalAppConfigs get() {
    // Each call resolves the repository provider and returns a new InsertLocalAppConfigs; an
    // exception from the provider propagates to the caller.
    return newInstance(prepopulateRepositoryProvider.get());
  }

  public static InsertLocalAppConfigs_Factory create(
      Provider<PrepopulateRepository> prepopulateRepositoryProvider) {
    return new InsertLocalAppConfigs_Factory(prepopulateRepositoryProvider);
  }

  public static InsertLocalAppConfigs newInstance(PrepopulateRepository prepopulateRepository) {
    return new InsertLocalAppConfigs(prepopulateRepository);
  }
}
