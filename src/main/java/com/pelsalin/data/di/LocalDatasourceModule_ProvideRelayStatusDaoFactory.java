/*
 * Provides UserDeviceRelayStatusDao by resolving RapytonDB from its provider at each get() and
 * calling LocalDatasourceModule.provideRelayStatusDao with it.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideRelayStatusDaoFactory implements Factory<UserDeviceRelayStatusDao> {
  /**
   * Stored as a provider so the database is fetched only when a DAO is requested, not when the
   * factory is built.
   */
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideRelayStatusDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public UserDeviceRelayStatusDao get() {
    return provideRelayStatusDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideRelayStatusDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideRelayStatusDaoFactory(rapytonDBProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so injected callers never
   * see a null DAO.
   */
  public static UserDeviceRelayStatusDao provideRelayStatusDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideRelayStatusDao(rapytonDB));
  }
}
