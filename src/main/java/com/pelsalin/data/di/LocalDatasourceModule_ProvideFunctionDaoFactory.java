/*
 * Supplies FunctionDao from a RapytonDB by calling provideFunctionDao on
 * LocalDatasourceModule.INSTANCE, following the same pattern as the other DAO factories in this
 * package.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.FunctionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideFunctionDaoFactory implements Factory<FunctionDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideFunctionDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public FunctionDao get() {
    // The database is requested from its provider on every call, and the DAO is not cached.
    return provideFunctionDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideFunctionDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideFunctionDaoFactory(rapytonDBProvider);
  }

  public static FunctionDao provideFunctionDao(RapytonDB db) {
    // Fails with NullPointerException if the module returns no FunctionDao.
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideFunctionDao(db));
  }
}
