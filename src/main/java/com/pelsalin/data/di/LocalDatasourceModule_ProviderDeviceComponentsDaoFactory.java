/*
 * Yields DeviceComponentsDao via LocalDatasourceModule.providerDeviceComponentsDao, resolving
 * RapytonDB from the held provider at each get() rather than at construction.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProviderDeviceComponentsDaoFactory implements Factory<DeviceComponentsDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProviderDeviceComponentsDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public DeviceComponentsDao get() {
    // Repeats the module call on every request; reuse of one DAO depends on that method or an
    // outer scope, since nothing is cached here.
    return providerDeviceComponentsDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProviderDeviceComponentsDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProviderDeviceComponentsDaoFactory(rapytonDBProvider);
  }

  /**
   * A null from the module becomes a NullPointerException, so injected DAOs are never null.
   */
  public static DeviceComponentsDao providerDeviceComponentsDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.providerDeviceComponentsDao(rapytonDB));
  }
}
