/*
 * Supplies DeviceDao by calling provideDeviceModelDao on the shared LocalDatasourceModule.INSTANCE
 * with a RapytonDB from its provider.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.DeviceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideDeviceModelDaoFactory implements Factory<DeviceDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideDeviceModelDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public DeviceDao get() {
    // Each call resolves the database again and asks the module for its DAO. The factory stores
    // nothing but the provider.
    return provideDeviceModelDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideDeviceModelDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideDeviceModelDaoFactory(rapytonDBProvider);
  }

  public static DeviceDao provideDeviceModelDao(RapytonDB db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideDeviceModelDao(db));
  }
}
