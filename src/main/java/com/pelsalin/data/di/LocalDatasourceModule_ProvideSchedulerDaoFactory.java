/*
 * Yields SchedulerDao: the RapytonDB provider is kept as given and resolved on each get(), then
 * the module's provideSchedulerDao turns the database into the DAO.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.SchedulerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideSchedulerDaoFactory implements Factory<SchedulerDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideSchedulerDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public SchedulerDao get() {
    return provideSchedulerDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideSchedulerDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideSchedulerDaoFactory(rapytonDBProvider);
  }

  /**
   * Usable without a factory instance when a RapytonDB is at hand; the null check makes a missing
   * DAO fail fast with NullPointerException.
   */
  public static SchedulerDao provideSchedulerDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideSchedulerDao(rapytonDB));
  }
}
