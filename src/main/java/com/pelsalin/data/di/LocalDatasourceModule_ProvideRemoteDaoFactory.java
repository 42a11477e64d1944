/*
 * Supplies UserDeviceRemoteDao: get() resolves RapytonDB and hands it to the module's
 * provideRemoteDao, whose result must be non-null.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideRemoteDaoFactory implements Factory<UserDeviceRemoteDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideRemoteDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public UserDeviceRemoteDao get() {
    // No caching here: each call repeats the module call.
    return provideRemoteDao(rapytonDBProvider.get());
  }

  /**
   * Gives the same result as the public constructor; only the provider is passed, so the database
   * is not resolved until get() runs.
   */
  public static LocalDatasourceModule_ProvideRemoteDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideRemoteDaoFactory(rapytonDBProvider);
  }

  public static UserDeviceRemoteDao provideRemoteDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideRemoteDao(rapytonDB));
  }
}
