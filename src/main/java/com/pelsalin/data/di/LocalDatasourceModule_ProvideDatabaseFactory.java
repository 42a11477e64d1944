/*
 * Builds the RapytonDB database through LocalDatasourceModule.INSTANCE.provideDatabase from a
 * Context and twelve DAO providers. Only the Context is resolved when get() runs. Every DAO
 * argument is passed on as an unresolved Provider, leaving the module to call them whenever it
 * chooses. This matters because DAO factories in this package, such as the AppConfigDao and
 * DeviceDao ones, need a RapytonDB themselves. Resolving them up front would ask for the database
 * while it is still being built. Each get() calls the module again, and nothing is cached here.
 */
package com.pelsalin.data.di;

import android.content.Context;

import com.pelsalin.data.dataSource.local.database.RapytonDB;
import com.pelsalin.data.dataSource.local.database.dao.AppConfigDao;
import com.pelsalin.data.dataSource.local.database.dao.DeviceComponentsDao;
import com.pelsalin.data.dataSource.local.database.dao.DeviceDao;
import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao;
import com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao;
import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao;
import com.pelsalin.data.dataSource.local.database.dao.SchedulerDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRelayDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceStatusDao;
import com.pelsalin.data.dataSource.local.database.dao.UserDeviceZoneDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvideDatabaseFactory implements Factory<RapytonDB> {
  /**
   * Resolved on every get(). It is the only dependency used as a value rather than handed over as
   * a provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * Providers from here on are handed to the module as they are and are never called by this
   * factory.
   */
  private final Provider<RequestPatternVariableDao> requestPatternVariableDaoDaoProvider;

  private final Provider<DeviceDao> providerDeviceDaoProvider;

  private final Provider<UserDeviceDao> providerUserDeviceDaoProvider;

  private final Provider<UserDeviceStatusDao> providerUserDeviceStatusDaoProvider;

  private final Provider<SchedulerDao> providerSchedulerDaoProvider;

  private final Provider<UserDeviceRelayDao> providerUserDeviceRelayDaoProvider;

  private final Provider<UserDeviceRemoteDao> providerUserDeviceRemoteDaoProvider;

  private final Provider<UserDeviceZoneDao> providerUserDeviceZoneDaoProvider;

  private final Provider<DeviceComponentsDao> providerDeviceComponentsDaoProvider;

  private final Provider<ResponsePatternVariableDao> responsePatternVariableDaoProvider;

  /**
   * Provider of AppConfigDao, passed to the module in the eleventh DAO position.
   */
  private final Provider<AppConfigDao> providerDeviceHelpDaoProvider;

  /**
   * Provider of ProvinceDao, the last argument of the module call.
   */
  private final Provider<ProvinceDao> providerProvinceDaoProvider;

  /**
   * Stores the thirteen providers without calling any of them, so building the factory triggers no
   * database or DAO work.
   */
  public LocalDatasourceModule_ProvideDatabaseFactory(Provider<Context> contextProvider,
      Provider<RequestPatternVariableDao> requestPatternVariableDaoDaoProvider,
      Provider<DeviceDao> providerDeviceDaoProvider,
      Provider<UserDeviceDao> providerUserDeviceDaoProvider,
      Provider<UserDeviceStatusDao> providerUserDeviceStatusDaoProvider,
      Provider<SchedulerDao> providerSchedulerDaoProvider,
      Provider<UserDeviceRelayDao> providerUserDeviceRelayDaoProvider,
      Provider<UserDeviceRemoteDao> providerUserDeviceRemoteDaoProvider,
      Provider<UserDeviceZoneDao> providerUserDeviceZoneDaoProvider,
      Provider<DeviceComponentsDao> providerDeviceComponentsDaoProvider,
      Provider<ResponsePatternVariableDao> responsePatternVariableDaoProvider,
      Provider<AppConfigDao> providerDeviceHelpDaoProvider,
      Provider<ProvinceDao> providerProvinceDaoProvider) {
    this.contextProvider = contextProvider;
    this.requestPatternVariableDaoDaoProvider = requestPatternVariableDaoDaoProvider;
    this.providerDeviceDaoProvider = providerDeviceDaoProvider;
    this.providerUserDeviceDaoProvider = providerUserDeviceDaoProvider;
    this.providerUserDeviceStatusDaoProvider = providerUserDeviceStatusDaoProvider;
    this.providerSchedulerDaoProvider = providerSchedulerDaoProvider;
    this.providerUserDeviceRelayDaoProvider = providerUserDeviceRelayDaoProvider;
    this.providerUserDeviceRemoteDaoProvider = providerUserDeviceRemoteDaoProvider;
    this.providerUserDeviceZoneDaoProvider = providerUserDeviceZoneDaoProvider;
    this.providerDeviceComponentsDaoProvider = providerDeviceComponentsDaoProvider;
    this.responsePatternVariableDaoProvider = responsePatternVariableDaoProvider;
    this.providerDeviceHelpDaoProvider = providerDeviceHelpDaoProvider;
    this.providerProvinceDaoProvider = providerProvinceDaoProvider;
  }

  /**
   * Each call produces a new module call, so any single-instance behavior for the database must
   * come from scoping outside this class.
   */
  @Override
  public RapytonDB get() {
    // Arguments follow the module method's order. Each DAO provider has a different type argument,
    // so a swapped pair fails to compile rather than being miswired at runtime.
    return provideDatabase(contextProvider.get(), requestPatternVariableDaoDaoProvider, providerDeviceDaoProvider, providerUserDeviceDaoProvider, providerUserDeviceStatusDaoProvider, providerSchedulerDaoProvider, providerUserDeviceRelayDaoProvider, providerUserDeviceRemoteDaoProvider, providerUserDeviceZoneDaoProvider, providerDeviceComponentsDaoProvider, responsePatternVariableDaoProvider, providerDeviceHelpDaoProvider, providerProvinceDaoProvider);
  }

  /**
   * Only wraps the thirteen providers in a new factory. No provider is called until get().
   */
  public static LocalDatasourceModule_ProvideDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<RequestPatternVariableDao> requestPatternVariableDaoDaoProvider,
      Provider<DeviceDao> providerDeviceDaoProvider,
      Provider<UserDeviceDao> providerUserDeviceDaoProvider,
      Provider<UserDeviceStatusDao> providerUserDeviceStatusDaoProvider,
      Provider<SchedulerDao> providerSchedulerDaoProvider,
      Provider<UserDeviceRelayDao> providerUserDeviceRelayDaoProvider,
      Provider<UserDeviceRemoteDao> providerUserDeviceRemoteDaoProvider,
      Provider<UserDeviceZoneDao> providerUserDeviceZoneDaoProvider,
      Provider<DeviceComponentsDao> providerDeviceComponentsDaoProvider,
      Provider<ResponsePatternVariableDao> responsePatternVariableDaoProvider,
      Provider<AppConfigDao> providerDeviceHelpDaoProvider,
      Provider<ProvinceDao> providerProvinceDaoProvider) {
    return new LocalDatasourceModule_ProvideDatabaseFactory(contextProvider, requestPatternVariableDaoDaoProvider, providerDeviceDaoProvider, providerUserDeviceDaoProvider, providerUserDeviceStatusDaoProvider, providerSchedulerDaoProvider, providerUserDeviceRelayDaoProvider, providerUserDeviceRemoteDaoProvider, providerUserDeviceZoneDaoProvider, providerDeviceComponentsDaoProvider, responsePatternVariableDaoProvider, providerDeviceHelpDaoProvider, providerProvinceDaoProvider);
  }

  /**
   * A static entry point that the component can call directly with a Context and the same twelve
   * providers. It adds only the null check on the module's result.
   */
  public static RapytonDB provideDatabase(Context context,
      Provider<RequestPatternVariableDao> requestPatternVariableDaoDao,
      Provider<DeviceDao> providerDeviceDao, Provider<UserDeviceDao> providerUserDeviceDao,
      Provider<UserDeviceStatusDao> providerUserDeviceStatusDao,
      Provider<SchedulerDao> providerSchedulerDao,
      Provider<UserDeviceRelayDao> providerUserDeviceRelayDao,
      Provider<UserDeviceRemoteDao> providerUserDeviceRemoteDao,
      Provider<UserDeviceZoneDao> providerUserDeviceZoneDao,
      Provider<DeviceComponentsDao> providerDeviceComponentsDao,
      Provider<ResponsePatternVariableDao> responsePatternVariableDao,
      Provider<AppConfigDao> providerDeviceHelpDao,
      Provider<ProvinceDao> providerProvinceDao) {
    // checkNotNullFromProvides throws NullPointerException if provideDatabase returns null, so a
    // missing database fails here instead of later inside a DAO factory.
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.provideDatabase(context, requestPatternVariableDaoDao, providerDeviceDao, providerUserDeviceDao, providerUserDeviceStatusDao, providerSchedulerDao, providerUserDeviceRelayDao, providerUserDeviceRemoteDao, providerUserDeviceZoneDao, providerDeviceComponentsDao, responsePatternVariableDao, providerDeviceHelpDao, providerProvinceDao));
  }
}
