/*
 * Creates DeviceRemoteDataSourceImpl objects for Dagger from the same two dependencies as the
 * app-config data source, an ApiService and a NetworkExceptionHandler. Each get() resolves both
 * providers and forwards them to newInstance. The static newInstance also lets callers build one
 * directly without providers.
 */
package com.pelsalin.data.dataSource.remote.dataSource.device;

import com.pelsalin.data.dataSource.remote.api.ApiService;
import com.pelsalin.data.dataSource.remote.network.exceptions.NetworkExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRemoteDataSourceImpl_Factory implements Factory<DeviceRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NetworkExceptionHandler> apiExceptionHandlerProvider;

  public DeviceRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<NetworkExceptionHandler> apiExceptionHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  @Override
  public DeviceRemoteDataSourceImpl get() {
    // A new data source is built on every call, so any reuse has to come from the scope of the
    // supplied providers.
    return newInstance(apiServiceProvider.get(), apiExceptionHandlerProvider.get());
  }

  public static DeviceRemoteDataSourceImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<NetworkExceptionHandler> apiExceptionHandlerProvider) {
    return new DeviceRemoteDataSourceImpl_Factory(apiServiceProvider, apiExceptionHandlerProvider);
  }

  public static DeviceRemoteDataSourceImpl newInstance(ApiService apiService,
      NetworkExceptionHandler apiExceptionHandler) {
    return new DeviceRemoteDataSourceImpl(apiService, apiExceptionHandler);
  }
}
