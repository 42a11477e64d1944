/*
 * Supplies LogDao to Dagger: get() takes RapytonDB from the injected provider, passes it to
 * LocalDatasourceModule.provideLogDao and rejects a null result with a NullPointerException.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.LogDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideLogDaoFactory implements Factory<LogDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideLogDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public LogDao get() {
    // Fetches the database on every call and keeps nothing, so any reuse of one LogDao comes from
    // the module method or an enclosing scope.
    return provideLogDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideLogDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideLogDaoFactory(rapytonDBProvider);
  }

  public static LogDao provideLogDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideLogDao(rapytonDB));
  }
}
