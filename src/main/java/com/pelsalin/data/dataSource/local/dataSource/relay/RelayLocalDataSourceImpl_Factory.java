/*
 * Creates RelayLocalDataSourceImpl objects for Dagger from two providers, one for
 * UserDeviceRelayDao and one for UserDeviceRelayStatusDao; neither is read until get runs, when
 * each yields a DAO and both go to newInstance.
 */
package com.pelsalin.data.dataSource.local.dataSource.relay;

import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayStatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelayLocalDataSourceImpl_Factory implements Factory<RelayLocalDataSourceImpl> {
  private final Provider<UserDeviceRelayDao> relayDaoProvider;

  private final Provider<UserDeviceRelayStatusDao> statusDaoProvider;

  public RelayLocalDataSourceImpl_Factory(Provider<UserDeviceRelayDao> relayDaoProvider,
      Provider<UserDeviceRelayStatusDao> statusDaoProvider) {
    this.relayDaoProvider = relayDaoProvider;
    this.statusDaoProvider = statusDaoProvider;
  }

  @Override
  public RelayLocalDataSourceImpl get() {
    // Both providers are queried on every call, so each returned data source gets DAOs fetched at
    // that moment.
    return newInstance(relayDaoProvider.get(), statusDaoProvider.get());
  }

  public static RelayLocalDataSourceImpl_Factory create(
      Provider<UserDeviceRelayDao> relayDaoProvider,
      Provider<UserDeviceRelayStatusDao> statusDaoProvider) {
    return new RelayLocalDataSourceImpl_Factory(relayDaoProvider, statusDaoProvider);
  }

  /**
   * Takes the relay DAO first, then the status DAO, matching the constructor's order.
   */
  public static RelayLocalDataSourceImpl newInstance(UserDeviceRelayDao relayDao,
      UserDeviceRelayStatusDao statusDao) {
    return new RelayLocalDataSourceImpl(relayDao, statusDao);
  }
}
