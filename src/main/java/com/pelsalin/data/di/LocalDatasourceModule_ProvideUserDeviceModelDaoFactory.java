/*
 * Backs the UserDeviceDao binding: each get() resolves RapytonDB and calls
 * LocalDatasourceModule.provideUserDeviceModelDao, so UserDeviceDao injections get whatever that
 * method returns.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideUserDeviceModelDaoFactory implements Factory<UserDeviceDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  /**
   * Takes only the provider, so building the factory resolves nothing; the database is read only
   * when the DAO is asked for.
   */
  public LocalDatasourceModule_ProvideUserDeviceModelDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public UserDeviceDao get() {
    return provideUserDeviceModelDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideUserDeviceModelDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideUserDeviceModelDaoFactory(rapytonDBProvider);
  }

  /**
   * checkNotNullFromProvides turns a null DAO into an immediate NullPointerException.
   */
  public static UserDeviceDao provideUserDeviceModelDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideUserDeviceModelDao(rapytonDB));
  }
}
