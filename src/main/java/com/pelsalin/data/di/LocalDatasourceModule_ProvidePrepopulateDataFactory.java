/*
 * Supplies PrepopulateData for injection. get() resolves the Context at once but forwards the
 * eleven DAO providers themselves, unresolved, to LocalDatasourceModule.providePrepopulateData. As
 * a result, no DAO is obtained while PrepopulateData is built, and each one is fetched only when
 * PrepopulateData calls get() on its provider. The result passes through checkNotNullFromProvides,
 * which throws instead of returning null. create, the constructor and the static method take the
 * same twelve arguments in the same order.
 */
package com.pelsalin.data.di;

import android.content.Context;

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
import com.pelsalin.data.dataSource.local.database.roomCallback.PrepopulateData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDatasourceModule_ProvidePrepopulateDataFactory implements Factory<PrepopulateData> {
  /**
   * Resolved on each get(); it is the only dependency handed over as a value rather than as a
   * provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * This and the DAO providers below are stored and passed on untouched; calling get() on one here
   * would fetch that DAO before PrepopulateData exists.
   */
  private final Provider<UserDeviceDao> providerUserDeviceDaoProvider;

  private final Provider<UserDeviceStatusDao> providerStatusDaoProvider;

  private final Provider<DeviceDao> providerDeviceDaoProvider;

  private final Provider<ResponsePatternVariableDao> providerResponsePatternVariableDaoProvider;

  private final Provider<UserDeviceRelayDao> providerUserDeviceRelayDaoProvider;

  private final Provider<UserDeviceRemoteDao> provideUserDeviceRemoteDaoProvider;

  private final Provider<DeviceComponentsDao> providerDeviceComponentsDaoProvider;

  private final Provider<RequestPatternVariableDao> providerRequestPatternVariableDaoProvider;

  /**
   * The scheduler, app-config and province DAO providers follow the same pattern: forwarded as
   * providers and resolved only by PrepopulateData.
   */
  private final Provider<SchedulerDao> providerSchedulerDaoProvider;

  private final Provider<AppConfigDao> providerAppConfigDaoProvider;

  /**
   * This is the last of the eleven DAO providers; create and the static method take them in this
   * same order, after the Context.
   */
  private final Provider<ProvinceDao> providerProvinceDaoProvider;

  /**
   * Arguments are positional, but every DAO provider has its own type argument, so passing two in
   * the wrong order is a compile error rather than a silent miswiring.
   */
  public LocalDatasourceModule_ProvidePrepopulateDataFactory(Provider<Context> contextProvider,
      Provider<UserDeviceDao> providerUserDeviceDaoProvider,
      Provider<UserDeviceStatusDao> providerStatusDaoProvider,
      Provider<DeviceDao> providerDeviceDaoProvider,
      Provider<ResponsePatternVariableDao> providerResponsePatternVariableDaoProvider,
      Provider<UserDeviceRelayDao> providerUserDeviceRelayDaoProvider,
      Provider<UserDeviceRemoteDao> provideUserDeviceRemoteDaoProvider,
      Provider<DeviceComponentsDao> providerDeviceComponentsDaoProvider,
      Provider<RequestPatternVariableDao> providerRequestPatternVariableDaoProvider,
      Provider<SchedulerDao> providerSchedulerDaoProvider,
      Provider<AppConfigDao> providerAppConfigDaoProvider,
      Provider<ProvinceDao> providerProvinceDaoProvider) {
    this.contextProvider = contextProvider;
    this.providerUserDeviceDaoProvider = providerUserDeviceDaoProvider;
    this.providerStatusDaoProvider = providerStatusDaoProvider;
    this.providerDeviceDaoProvider = providerDeviceDaoProvider;
    this.providerResponsePatternVariableDaoProvider = providerResponsePatternVariableDaoProvider;
    this.providerUserDeviceRelayDaoProvider = providerUserDeviceRelayDaoProvider;
    this.provideUserDeviceRemoteDaoProvider = provideUserDeviceRemoteDaoProvider;
    this.providerDeviceComponentsDaoProvider = providerDeviceComponentsDaoProvider;
    this.providerRequestPatternVariableDaoProvider = providerRequestPatternVariableDaoProvider;
    this.providerSchedulerDaoProvider = providerSchedulerDaoProvider;
    this.providerAppConfigDaoProvider = providerAppConfigDaoProvider;
    this.providerProvinceDaoProvider = providerProvinceDaoProvider;
  }

  /**
   * Called by the injection framework whenever PrepopulateData is requested through this factory.
   */
  @Override
  public PrepopulateData get() {
    // The module method runs again on each call with a freshly resolved Context; sharing one
    // PrepopulateData depends on that method or an enclosing scope.
    return providePrepopulateData(contextProvider.get(), providerUserDeviceDaoProvider, providerStatusDaoProvider, providerDeviceDaoProvider, providerResponsePatternVariableDaoProvider, providerUserDeviceRelayDaoProvider, provideUserDeviceRemoteDaoProvider, providerDeviceComponentsDaoProvider, providerRequestPatternVariableDaoProvider, providerSchedulerDaoProvider, providerAppConfigDaoProvider, providerProvinceDaoProvider);
  }

  /**
   * Static entry that takes the same providers as the constructor, so the factory can be created
   * without resolving any of them.
   */
  public static LocalDatasourceModule_ProvidePrepopulateDataFactory create(
      Provider<Context> contextProvider, Provider<UserDeviceDao> providerUserDeviceDaoProvider,
      Provider<UserDeviceStatusDao> providerStatusDaoProvider,
      Provider<DeviceDao> providerDeviceDaoProvider,
      Provider<ResponsePatternVariableDao> providerResponsePatternVariableDaoProvider,
      Provider<UserDeviceRelayDao> providerUserDeviceRelayDaoProvider,
      Provider<UserDeviceRemoteDao> provideUserDeviceRemoteDaoProvider,
      Provider<DeviceComponentsDao> providerDeviceComponentsDaoProvider,
      Provider<RequestPatternVariableDao> providerRequestPatternVariableDaoProvider,
      Provider<SchedulerDao> providerSchedulerDaoProvider,
      Provider<AppConfigDao> providerAppConfigDaoProvider,
      Provider<ProvinceDao> providerProvinceDaoProvider) {
    return new LocalDatasourceModule_ProvidePrepopulateDataFactory(contextProvider, providerUserDeviceDaoProvider, providerStatusDaoProvider, providerDeviceDaoProvider, providerResponsePatternVariableDaoProvider, providerUserDeviceRelayDaoProvider, provideUserDeviceRemoteDaoProvider, providerDeviceComponentsDaoProvider, providerRequestPatternVariableDaoProvider, providerSchedulerDaoProvider, providerAppConfigDaoProvider, providerProvinceDaoProvider);
  }

  /**
   * Callable directly by code that already has a Context and the providers; it applies the same
   * null check as get().
   */
  public static PrepopulateData providePrepopulateData(Context context,
      Provider<UserDeviceDao> providerUserDeviceDao, Provider<UserDeviceStatusDao> providerStatusDao,
      Provider<DeviceDao> providerDeviceDao,
      Provider<ResponsePatternVariableDao> providerResponsePatternVariableDao,
      Provider<UserDeviceRelayDao> providerUserDeviceRelayDao,
      Provider<UserDeviceRemoteDao> provideUserDeviceRemoteDao,
      Provider<DeviceComponentsDao> providerDeviceComponentsDao,
      Provider<RequestPatternVariableDao> providerRequestPatternVariableDao,
      Provider<SchedulerDao> providerSchedulerDao, Provider<AppConfigDao> providerAppConfigDao,
      Provider<ProvinceDao> providerProvinceDao) {
    // Throws NullPointerException if the module method returns null, so a PrepopulateData from
    // here is never null.
    return Preconditions.checkNotNullFromProvides(LocalDatasourceModule.INSTANCE.providePrepopulateData(context, providerUserDeviceDao, providerStatusDao, providerDeviceDao, providerResponsePatternVariableDao, providerUserDeviceRelayDao, provideUserDeviceRemoteDao, providerDeviceComponentsDao, providerRequestPatternVariableDao, providerSchedulerDao, providerAppConfigDao, providerProvinceDao));
  }
}
