/*
 * Supplies SchedulerRepositoryImpl to Dagger. create stores a SchedulerDataSource provider, and
 * each get call resolves that provider and passes the result to newInstance, which invokes the
 * repository constructor.
 */
package com.pelsalin.data.repositories.scheduler;

import com.pelsalin.data.dataSource.local.dataSource.scheduler.SchedulerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerRepositoryImpl_Factory implements Factory<SchedulerRepositoryImpl> {
  private final Provider<SchedulerDataSource> schedulerDataSourceProvider;

  public SchedulerRepositoryImpl_Factory(
      Provider<SchedulerDataSource> schedulerDataSourceProvider) {
    this.schedulerDataSourceProvider = schedulerDataSourceProvider;
  }

  @Override
  public SchedulerRepositoryImpl get() {
    // No instance is kept between calls, so two calls give two repositories. Single-instance
    // behaviour has to come from a wrapper around this factory.
    return newInstance(schedulerDataSourceProvider.get());
  }

  public static SchedulerRepositoryImpl_Factory create(
      Provider<SchedulerDataSource> schedulerDataSourceProvider) {
    return new SchedulerRepositoryImpl_Factory(schedulerDataSourceProvider);
  }

  public static SchedulerRepositoryImpl newInstance(SchedulerDataSource schedulerDataSource) {
    return new SchedulerRepositoryImpl(schedulerDataSource);
  }
}
