/*
 * Produces the ApiService by resolving a Retrofit from its provider and handing it to the module's
 * apiService method. Both steps repeat on each get().
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is obtained first, so a failure there surfaces before the module's apiService
    // method runs.
    return apiService(module, retrofitProvider.get());
  }

  public static ApiModule_ApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService apiService(ApiModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.apiService(retrofit));
  }
}
