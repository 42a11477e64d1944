/*
 * Supplies UserDeviceVariableDao by calling LocalDatasourceModule.provideVariableDao with the
 * RapytonDB read from its provider at each request.
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds just one dependency, the database provider, and no DAO instance between calls.
 */
public final class LocalDatasourceModule_ProvideVariableDaoFactory implements Factory<UserDeviceVariableDao> {
  private final Provider<RapytonDB> rapytonDBProvider;

  public LocalDatasourceModule_ProvideVariableDaoFactory(Provider<RapytonDB> rapytonDBProvider) {
    this.rapytonDBProvider = rapytonDBProvider;
  }

  @Override
  public UserDeviceVariableDao get() {
    return provideVariableDao(rapytonDBProvider.get());
  }

  public static LocalDatasourceModule_ProvideVariableDaoFactory create(
      Provider<RapytonDB> rapytonDBProvider) {
    return new LocalDatasourceModule_ProvideVariableDaoFactory(rapytonDBProvider);
  }

  /**
   * A null from provideVariableDao is rejected with NullPointerException instead of being
   * injected.
   */
  public static UserDeviceVariableDao provideVariableDao(RapytonDB rapytonDB) {
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideVariableDao(rapytonDB));
  }
}
