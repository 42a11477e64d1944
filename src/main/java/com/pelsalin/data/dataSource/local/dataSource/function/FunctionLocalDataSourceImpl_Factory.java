/*
 * Supplies FunctionLocalDataSourceImpl objects through Dagger's Factory interface by passing a
 * FunctionDao from its stored provider to the constructor.
 */
package com.pelsalin.data.dataSource.local.dataSource.function;

import com.pelsalin.data.dataSource.local.database.dao.FunctionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunctionLocalDataSourceImpl_Factory implements Factory<FunctionLocalDataSourceImpl> {
  private final Provider<FunctionDao> daoProvider;

  public FunctionLocalDataSourceImpl_Factory(Provider<FunctionDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FunctionLocalDataSourceImpl get() {
    // A new data source is constructed on every call, each taking whatever DAO the provider
    // returns at that moment.
    return newInstance(daoProvider.get());
  }

  public static FunctionLocalDataSourceImpl_Factory create(Provider<FunctionDao> daoProvider) {
    return new FunctionLocalDataSourceImpl_Factory(daoProvider);
  }

  public static FunctionLocalDataSourceImpl newInstance(FunctionDao dao) {
    return new FunctionLocalDataSourceImpl(dao);
  }
}
