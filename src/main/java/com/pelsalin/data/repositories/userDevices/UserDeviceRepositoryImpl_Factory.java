/*
 * Assembles UserDeviceRepositoryImpl for Dagger from thirteen dependencies: seven local data
 * sources, five mappers and an Android Context. The constructor or create stores one provider per
 * dependency without resolving any of them. get then resolves every provider and forwards the
 * values to newInstance, which is the only place the repository constructor is called. The same
 * parameter order runs through the constructor, create, get and newInstance, so a new dependency
 * must be added at the matching position in all four.
 */
package com.pelsalin.data.repositories.userDevices;

import android.content.Context;

import com.pelsalin.data.dataSource.local.dataSource.device.DeviceLocalDataSource;
import com.pelsalin.data.dataSource.local.dataSource.function.FunctionLocalDataSource;
import com.pelsalin.data.dataSource.local.dataSource.remote.RemoteLocalDataSource;
import com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable.ResponsePatternVariableLocalDataSource;
import com.pelsalin.data.dataSource.local.dataSource.userDevice.UserDeviceLocalDataSource;
import com.pelsalin.data.dataSource.local.dataSource.userDeviceVariable.UserDeviceVariableLocalDataSource;
import com.pelsalin.data.dataSource.local.dataSource.zone.ZoneLocalDataSource;
import com.pelsalin.data.mappers.device.DeviceMapper;
import com.pelsalin.data.mappers.device.FunctionMapper;
import com.pelsalin.data.mappers.responsePatternVariable.ResponsePatternVariableMapper;
import com.pelsalin.data.mappers.userDevice.UserDeviceMapper;
import com.pelsalin.data.mappers.userDevice.UserDeviceVariableMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDeviceRepositoryImpl_Factory implements Factory<UserDeviceRepositoryImpl> {
  /**
   * One provider per repository dependency, kept for the factory's lifetime and asked for a value
   * on every get call.
   */
  private final Provider<UserDeviceLocalDataSource> userDeviceLocalDataSourceProvider;

  private final Provider<UserDeviceVariableLocalDataSource> userDeviceVariableLocalDataSourceProvider;

  private final Provider<FunctionLocalDataSource> functionLocalDataSourceProvider;

  private final Provider<RemoteLocalDataSource> remoteLocalDataSourceProvider;

  private final Provider<ZoneLocalDataSource> zoneLocalDataSourceProvider;

  private final Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider;

  private final Provider<UserDeviceMapper> userDeviceMapperProvider;

  private final Provider<DeviceMapper> deviceMapperProvider;

  private final Provider<FunctionMapper> functionMapperProvider;

  /**
   * Supplies the UserDeviceVariableMapper; unlike the matching data-source field, its name leaves
   * out the UserDevice prefix.
   */
  private final Provider<UserDeviceVariableMapper> variableMapperProvider;

  private final Provider<ResponsePatternVariableLocalDataSource> responsePatternVariableLocalDataSourceProvider;

  private final Provider<ResponsePatternVariableMapper> responsePatternVariableMapperProvider;

  /**
   * Which Context arrives, application or otherwise, is decided by the binding behind this
   * provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  public UserDeviceRepositoryImpl_Factory(
      Provider<UserDeviceLocalDataSource> userDeviceLocalDataSourceProvider,
      Provider<UserDeviceVariableLocalDataSource> userDeviceVariableLocalDataSourceProvider,
      Provider<FunctionLocalDataSource> functionLocalDataSourceProvider,
      Provider<RemoteLocalDataSource> remoteLocalDataSourceProvider,
      Provider<ZoneLocalDataSource> zoneLocalDataSourceProvider,
      Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider,
      Provider<UserDeviceMapper> userDeviceMapperProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<FunctionMapper> functionMapperProvider,
      Provider<UserDeviceVariableMapper> variableMapperProvider,
      Provider<ResponsePatternVariableLocalDataSource> responsePatternVariableLocalDataSourceProvider,
      Provider<ResponsePatternVariableMapper> responsePatternVariableMapperProvider,
      Provider<Context> contextProvider) {
    // Plain assignments with no calls on the providers, so building the factory creates none of
    // the thirteen dependencies.
    this.userDeviceLocalDataSourceProvider = userDeviceLocalDataSourceProvider;
    this.userDeviceVariableLocalDataSourceProvider = userDeviceVariableLocalDataSourceProvider;
    this.functionLocalDataSourceProvider = functionLocalDataSourceProvider;
    this.remoteLocalDataSourceProvider = remoteLocalDataSourceProvider;
    this.zoneLocalDataSourceProvider = zoneLocalDataSourceProvider;
    this.deviceLocalDataSourceProvider = deviceLocalDataSourceProvider;
    this.userDeviceMapperProvider = userDeviceMapperProvider;
    this.deviceMapperProvider = deviceMapperProvider;
    this.functionMapperProvider = functionMapperProvider;
    this.variableMapperProvider = variableMapperProvider;
    this.responsePatternVariableLocalDataSourceProvider = responsePatternVariableLocalDataSourceProvider;
    this.responsePatternVariableMapperProvider = responsePatternVariableMapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDeviceRepositoryImpl get() {
    // Resolves all thirteen providers left to right in newInstance's parameter order on each call.
    // If any provider throws, no repository is built and the exception propagates. No instance is
    // cached, so repeated calls yield separate repositories.
    return newInstance(userDeviceLocalDataSourceProvider.get(), userDeviceVariableLocalDataSourceProvider.get(), functionLocalDataSourceProvider.get(), remoteLocalDataSourceProvider.get(), zoneLocalDataSourceProvider.get(), deviceLocalDataSourceProvider.get(), userDeviceMapperProvider.get(), deviceMapperProvider.get(), functionMapperProvider.get(), variableMapperProvider.get(), responsePatternVariableLocalDataSourceProvider.get(), responsePatternVariableMapperProvider.get(), contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; it passes the providers straight through, so its
   * argument order must match the constructor's exactly.
   */
  public static UserDeviceRepositoryImpl_Factory create(
      Provider<UserDeviceLocalDataSource> userDeviceLocalDataSourceProvider,
      Provider<UserDeviceVariableLocalDataSource> userDeviceVariableLocalDataSourceProvider,
      Provider<FunctionLocalDataSource> functionLocalDataSourceProvider,
      Provider<RemoteLocalDataSource> remoteLocalDataSourceProvider,
      Provider<ZoneLocalDataSource> zoneLocalDataSourceProvider,
      Provider<DeviceLocalDataSource> deviceLocalDataSourceProvider,
      Provider<UserDeviceMapper> userDeviceMapperProvider,
      Provider<DeviceMapper> deviceMapperProvider,
      Provider<FunctionMapper> functionMapperProvider,
      Provider<UserDeviceVariableMapper> variableMapperProvider,
      Provider<ResponsePatternVariableLocalDataSource> responsePatternVariableLocalDataSourceProvider,
      Provider<ResponsePatternVariableMapper> responsePatternVariableMapperProvider,
      Provider<Context> contextProvider) {
    return new UserDeviceRepositoryImpl_Factory(userDeviceLocalDataSourceProvider, userDeviceVariableLocalDataSourceProvider, functionLocalDataSourceProvider, remoteLocalDataSourceProvider, zoneLocalDataSourceProvider, deviceLocalDataSourceProvider, userDeviceMapperProvider, deviceMapperProvider, functionMapperProvider, variableMapperProvider, responsePatternVariableLocalDataSourceProvider, responsePatternVariableMapperProvider, contextProvider);
  }

  /**
   * Builds the repository from values already resolved, bypassing providers; get delegates here,
   * so construction has a single entry point.
   */
  public static UserDeviceRepositoryImpl newInstance(
      UserDeviceLocalDataSource userDeviceLocalDataSource,
      UserDeviceVariableLocalDataSource userDeviceVariableLocalDataSource,
      FunctionLocalDataSource functionLocalDataSource,
      RemoteLocalDataSource remoteLocalDataSource, ZoneLocalDataSource zoneLocalDataSource,
      DeviceLocalDataSource deviceLocalDataSource, UserDeviceMapper userDeviceMapper,
      DeviceMapper deviceMapper, FunctionMapper functionMapper, UserDeviceVariableMapper variableMapper,
      ResponsePatternVariableLocalDataSource responsePatternVariableLocalDataSource,
      ResponsePatternVariableMapper responsePatternVariableMapper, Context context) {
    // No checks are made here; each argument, null included, reaches the repository constructor
    // exactly as given.
    return new UserDeviceRepositoryImpl(userDeviceLocalDataSource, userDeviceVariableLocalDataSource, functionLocalDataSource, remoteLocalDataSource, zoneLocalDataSource, deviceLocalDataSource, userDeviceMapper, deviceMapper, functionMapper, variableMapper, responsePatternVariableLocalDataSource, responsePatternVariableMapper, context);
  }
}
