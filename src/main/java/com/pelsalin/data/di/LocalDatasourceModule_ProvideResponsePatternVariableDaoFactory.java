/*
 * Produces ResponsePatternVariableDao for injection by reading RapytonDB from the held provider
 * and passing it to LocalDatasourceModule.provideResponsePatternVariableDao.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideResponsePatternVariableDaoFactory implements Factory<ResponsePatternVariableDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideResponsePatternVariableDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public ResponsePatternVariableDao get() {
    // Runs the module method on every request; whether the same DAO comes back each time is
    // decided by that method or an outer scope, not by this factory.
    return provideResponsePatternVariableDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideResponsePatternVariableDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideResponsePatternVariableDaoFactory(rapytonDBProvider);
  }

  /**
   * Throws NullPointerException when the module yields null.
   */
  public static ResponsePatternVariableDao provideResponsePatternVariableDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideResponsePatternVariableDao(rapytonDB));
  }
}
