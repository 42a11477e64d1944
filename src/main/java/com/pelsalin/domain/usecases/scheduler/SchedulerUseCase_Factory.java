/*
 * Builds SchedulerUseCase from an injected Context and SchedulerRepository. get() asks both
 * providers for a value in constructor order and passes them to newInstance, which calls the
 * constructor. The static create wraps providers, and newInstance serves callers that already hold
 * both objects.
 */
package com.pelsalin.domain.usecases.scheduler;

import android.content.Context;

import com.pelsalin.domain.repositories.scheduler.SchedulerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerUseCase_Factory implements Factory<SchedulerUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerRepository> schedulerRepositoryProvider;

  public SchedulerUseCase_Factory(Provider<Context> contextProvider,
      Provider<SchedulerRepository> schedulerRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.schedulerRepositoryProvider = schedulerRepositoryProvider;
  }

  @Override
  public SchedulerUseCase get() {
    // Every get() re-queries both providers and constructs a new SchedulerUseCase.
    return newInstance(contextProvider.get(), schedulerRepositoryProvider.get());
  }

  public static SchedulerUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SchedulerRepository> schedulerRepositoryProvider) {
    return new SchedulerUseCase_Factory(contextProvider, schedulerRepositoryProvider);
  }

  public static SchedulerUseCase newInstance(Context context,
      SchedulerRepository schedulerRepository) {
    return new SchedulerUseCase(context, schedulerRepository);
  }
}
