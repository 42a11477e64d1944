/*
 * Produces AddAppConfigUseCase instances for Dagger from an AppConfigRepository provider. get
 * resolves that provider on each call and hands the repository to newInstance, which calls the
 * use-case constructor.
 */
package com.pelsalin.domain.usecases.appconfig;

import com.pelsalin.domain.repositories.appconfig.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAppConfigUseCase_Factory implements Factory<AddAppConfigUseCase> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public AddAppConfigUseCase_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAppConfigUseCase get() {
    // Nothing is cached, so each call returns a new use case. Use cases share one repository only
    // if its provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AddAppConfigUseCase_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new AddAppConfigUseCase_Factory(repositoryProvider);
  }

  public static AddAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new AddAppConfigUseCase(repository);
  }
}
