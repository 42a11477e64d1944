/*
 * Supplies AppConfigDao by asking the shared LocalDatasourceModule.INSTANCE for it, given a
 * RapytonDB. The factory therefore holds only the database provider and no module.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideAppConfigDaoFactory implements Factory<AppConfigDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideAppConfigDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public AppConfigDao get() {
    // The database is resolved on each call. A null DAO from the module throws
    // NullPointerException in provideAppConfigDao.
    return provideAppConfigDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideAppConfigDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideAppConfigDaoFactory(rapytonDBProvider);
  }

  public static AppConfigDao provideAppConfigDao(RapytonDB db) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideAppConfigDao(db));
  }
}
