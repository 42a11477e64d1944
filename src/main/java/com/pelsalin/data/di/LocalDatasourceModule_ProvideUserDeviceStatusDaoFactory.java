/*
 * Provides UserDeviceStatusDao: the held RapytonDB provider is resolved inside get(), and the
 * database is passed to the module's provideUserDeviceStatusDao, whose output is null-checked.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideUserDeviceStatusDaoFactory implements Factory<UserDeviceStatusDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideUserDeviceStatusDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public UserDeviceStatusDao get() {
    // Each call reaches the module again; the factory keeps no instance, so sharing depends on
    // that method or a surrounding scope.
    return provideUserDeviceStatusDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideUserDeviceStatusDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideUserDeviceStatusDaoFactory(rapytonDBProvider);
  }

  /**
   * Static twin of get() for callers that already hold the database.
   */
  public static UserDeviceStatusDao provideUserDeviceStatusDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideUserDeviceStatusDao(rapytonDB));
  }
}
