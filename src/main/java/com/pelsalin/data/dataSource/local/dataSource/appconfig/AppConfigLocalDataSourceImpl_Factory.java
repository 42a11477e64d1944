/*
 * Builds AppConfigLocalDataSourceImpl objects for Dagger: create wraps a provider of AppConfigDao,
 * and each get call pulls a DAO from that provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.pelsalin.data.dataSource.local.dataSource.appconfig;

import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigLocalDataSourceImpl_Factory implements Factory<AppConfigLocalDataSourceImpl> {
  private final Provider<AppConfigDao> appConfigDaoProvider;

  public AppConfigLocalDataSourceImpl_Factory(Provider<AppConfigDao> appConfigDaoProvider) {
    this.appConfigDaoProvider = appConfigDaoProvider;
  }

  @Override
  public AppConfigLocalDataSourceImpl get() {
    // The DAO is fetched here, when a data source is requested, not when the factory is made.
    return newInstance(appConfigDaoProvider.get());
  }

  public static AppConfigLocalDataSourceImpl_Factory create(
      Provider<AppConfigDao> appConfigDaoProvider) {
    return new AppConfigLocalDataSourceImpl_Factory(appConfigDaoProvider);
  }

  public static AppConfigLocalDataSourceImpl newInstance(AppConfigDao appConfigDao) {
    return new AppConfigLocalDataSourceImpl(appConfigDao);
  }
}
