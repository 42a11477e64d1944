/*
 * Builds LogLocalDataSourceImpl objects for Dagger from two DAO providers, a LogDao and a
 * UserDeviceVariableDao; create stores both, and get reads each provider and passes the pair to
 * newInstance.
 */
package com.pelsalin.data.dataSource.local.dataSource.log;

import com.pelsalin.data.dataSource.local.database.dao.LogDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceVariableDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogLocalDataSourceImpl_Factory implements Factory<LogLocalDataSourceImpl> {
  private final Provider<LogDao> daoProvider;

  /**
   * Provider for the constructor's second argument, a UserDeviceVariableDao.
   */
  private final Provider<UserDeviceVariableDao> variableLogDaoProvider;

  public LogLocalDataSourceImpl_Factory(Provider<LogDao> daoProvider,
      Provider<UserDeviceVariableDao> variableLogDaoProvider) {
    this.daoProvider = daoProvider;
    this.variableLogDaoProvider = variableLogDaoProvider;
  }

  @Override
  public LogLocalDataSourceImpl get() {
    // The providers are read LogDao first, and the arguments must stay in the constructor's order
    // of its two parameters.
    return newInstance(daoProvider.get(), variableLogDaoProvider.get());
  }

  public static LogLocalDataSourceImpl_Factory create(Provider<LogDao> daoProvider,
      Provider<UserDeviceVariableDao> variableLogDaoProvider) {
    return new LogLocalDataSourceImpl_Factory(daoProvider, variableLogDaoProvider);
  }

  public static LogLocalDataSourceImpl newInstance(LogDao dao,
      UserDeviceVariableDao variableLogDao) {
    return new LogLocalDataSourceImpl(dao, variableLogDao);
  }
}
