/*
 * Creates DeviceComponentsLocalDataSourceImpl objects for Dagger; the provider stored at
 * construction is read only inside get, so the DeviceComponentsDao is looked up when a data source
 * is requested, not when the factory is built.
 */
package com.pelsalin.data.dataSource.local.dataSource.deviceComponents;

import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceComponentsLocalDataSourceImpl_Factory implements Factory<DeviceComponentsLocalDataSourceImpl> {
  private final Provider<DeviceComponentsDao> deviceComponentsDaoProvider;

  public DeviceComponentsLocalDataSourceImpl_Factory(
      Provider<DeviceComponentsDao> deviceComponentsDaoProvider) {
    this.deviceComponentsDaoProvider = deviceComponentsDaoProvider;
  }

  @Override
  public DeviceComponentsLocalDataSourceImpl get() {
    return newInstance(deviceComponentsDaoProvider.get());
  }

  public static DeviceComponentsLocalDataSourceImpl_Factory create(
      Provider<DeviceComponentsDao> deviceComponentsDaoProvider) {
    return new DeviceComponentsLocalDataSourceImpl_Factory(deviceComponentsDaoProvider);
  }

  /**
   * Skips the provider for callers that already hold a DAO; get also routes through here, so both
   * paths share one constructor call.
   */
  public static DeviceComponentsLocalDataSourceImpl newInstance(
      DeviceComponentsDao deviceComponentsDao) {
    return new DeviceComponentsLocalDataSourceImpl(deviceComponentsDao);
  }
}
