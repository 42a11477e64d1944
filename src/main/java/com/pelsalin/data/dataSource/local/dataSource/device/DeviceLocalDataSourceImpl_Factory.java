/*
 * Supplies DeviceLocalDataSourceImpl objects through Dagger's Factory interface, reading the
 * DeviceDao from a stored provider on each get call.
 */
package com.pelsalin.data.dataSource.local.dataSource.device;

import com.pelsalin.data.dataSource.local.database.dao.DeviceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLocalDataSourceImpl_Factory implements Factory<DeviceLocalDataSourceImpl> {
  private final Provider<DeviceDao> deviceDaoProvider;

  public DeviceLocalDataSourceImpl_Factory(Provider<DeviceDao> deviceDaoProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public DeviceLocalDataSourceImpl get() {
    // Each call builds a new data source; whether the DAO is shared depends on the provider passed
    // to create.
    return newInstance(deviceDaoProvider.get());
  }

  public static DeviceLocalDataSourceImpl_Factory create(Provider<DeviceDao> deviceDaoProvider) {
    return new DeviceLocalDataSourceImpl_Factory(deviceDaoProvider);
  }

  public static DeviceLocalDataSourceImpl newInstance(DeviceDao deviceDao) {
    return new DeviceLocalDataSourceImpl(deviceDao);
  }
}
