/*
 * Creates AppConfigRemoteDataSourceImpl objects for Dagger from an ApiService and a
 * NetworkExceptionHandler. The factory keeps only the two providers. Every get() asks each
 * provider for a value and passes both to newInstance, which calls the constructor. Nothing is
 * cached, so whether those dependencies are shared across data sources depends on how the
 * providers passed to create() are scoped.
 */
package com.pelsalin.data.dataSource.remote.dataSource.appconfig;

import com.pelsalin.data.dataSource.remote.api.ApiService;
import com.pelsalin.data.dataSource.remote.network.exceptions.NetworkExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRemoteDataSourceImpl_Factory implements Factory<AppConfigRemoteDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<NetworkExceptionHandler> apiExceptionHandlerProvider;

  public AppConfigRemoteDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<NetworkExceptionHandler> apiExceptionHandlerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.apiExceptionHandlerProvider = apiExceptionHandlerProvider;
  }

  @Override
  public AppConfigRemoteDataSourceImpl get() {
    // ApiService is requested before the exception handler, and both are fetched again on each
    // call.
    return newInstance(apiServiceProvider.get(), apiExceptionHandlerProvider.get());
  }

  public static AppConfigRemoteDataSourceImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<NetworkExceptionHandler> apiExceptionHandlerProvider) {
    return new AppConfigRemoteDataSourceImpl_Factory(apiServiceProvider, apiExceptionHandlerProvider);
  }

  public static AppConfigRemoteDataSourceImpl newInstance(ApiService apiService,
      NetworkExceptionHandler apiExceptionHandler) {
    return new AppConfigRemoteDataSourceImpl(apiService, apiExceptionHandler);
  }
}
