/*
 * Builds the UserDeviceRelayDao binding on demand: the RapytonDB provider is held unresolved and
 * read only inside get(), which delegates to the module's provideRelayDao.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideRelayDaoFactory implements Factory<UserDeviceRelayDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideRelayDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public UserDeviceRelayDao get() {
    return provideRelayDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideRelayDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideRelayDaoFactory(rapytonDBProvider);
  }

  /**
   * Static so code already holding a RapytonDB can obtain the DAO directly;
   * checkNotNullFromProvides throws rather than returning null.
   */
  public static UserDeviceRelayDao provideRelayDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideRelayDao(rapytonDB));
  }
}
