/*
 * Supplies ProvinceLocalDataSourceImpl objects through Dagger's Factory interface: create keeps a
 * ProvinceDao provider, and get asks it for a DAO and passes it to newInstance, which wraps the
 * constructor.
 */
package com.pelsalin.data.dataSource.local.dataSource.province;

import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinceLocalDataSourceImpl_Factory implements Factory<ProvinceLocalDataSourceImpl> {
  private final Provider<ProvinceDao> provinceDaoProvider;

  public ProvinceLocalDataSourceImpl_Factory(Provider<ProvinceDao> provinceDaoProvider) {
    this.provinceDaoProvider = provinceDaoProvider;
  }

  @Override
  public ProvinceLocalDataSourceImpl get() {
    return newInstance(provinceDaoProvider.get());
  }

  public static ProvinceLocalDataSourceImpl_Factory create(
      Provider<ProvinceDao> provinceDaoProvider) {
    return new ProvinceLocalDataSourceImpl_Factory(provinceDaoProvider);
  }

  /**
   * Takes the DAO directly, so a data source can be built without any provider.
   */
  public static ProvinceLocalDataSourceImpl newInstance(ProvinceDao provinceDao) {
    return new ProvinceLocalDataSourceImpl(provinceDao);
  }
}
