/*
 * Supplies RequestPatternVariableDao through LocalDatasourceModule.provideSendParamDao, so code
 * injecting RequestPatternVariableDao gets whatever that method returns for the current RapytonDB.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideSendParamDaoFactory implements Factory<RequestPatternVariableDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideSendParamDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public RequestPatternVariableDao get() {
    // Resolves the database afresh on each call and stores nothing in between.
    return provideSendParamDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideSendParamDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideSendParamDaoFactory(rapytonDBProvider);
  }

  /**
   * The name follows the module method, not the returned type; a null result throws
   * NullPointerException.
   */
  public static RequestPatternVariableDao provideSendParamDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideSendParamDao(rapytonDB));
  }
}
