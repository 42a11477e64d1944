/*
 * Gives UserDeviceZoneDao to injection points: get() fetches RapytonDB, hands it to the module's
 * provideZoneDao, then null-checks the DAO.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceZoneDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideZoneDaoFactory implements Factory<UserDeviceZoneDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideZoneDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public UserDeviceZoneDao get() {
    return provideZoneDao(rapytonDBProvider.get());
  }

  /**
   * Equivalent to the constructor; it keeps the provider unresolved until get().
   */
  public static LocalDatasourceModule_ProvideZoneDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideZoneDaoFactory(rapytonDBProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so no null DAO is injected.
   */
  public static UserDeviceZoneDao provideZoneDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideZoneDao(rapytonDB));
  }
}
