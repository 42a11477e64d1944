/*
 * Builds GetAppConfigUseCase for Dagger: get pulls an AppConfigRepository from the stored provider
 * and newInstance passes it to the use-case constructor.
 */
package com.pelsalin.domain.usecases.appconfig;

import com.pelsalin.domain.repositories.appconfig.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppConfigUseCase_Factory implements Factory<GetAppConfigUseCase> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public GetAppConfigUseCase_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAppConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAppConfigUseCase_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new GetAppConfigUseCase_Factory(repositoryProvider);
  }

  /**
   * Called by get and by code that already holds a repository; the argument is passed on
   * unchanged.
   */
  public static GetAppConfigUseCase newInstance(AppConfigRepository repository) {
    return new GetAppConfigUseCase(repository);
  }
}
