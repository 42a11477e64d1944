/*
 * Turns a BaseRetrofit into the Retrofit type that ApiModule_ApiServiceFactory takes, by passing
 * it to the module's retrofit method on every get().
 */
package com.pelsalin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_RetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<BaseRetrofit> baseRetrofitProvider;

  public ApiModule_RetrofitFactory(ApiModule module,
      Provider<BaseRetrofit> baseRetrofitProvider) {
    this.module = module;
    this.baseRetrofitProvider = baseRetrofitProvider;
  }

  @Override
  public Retrofit get() {
    // The BaseRetrofit provider is queried on each call, and nothing here caches the result.
    return retrofit(module, baseRetrofitProvider.get());
  }

  public static ApiModule_RetrofitFactory create(ApiModule module,
      Provider<BaseRetrofit> baseRetrofitProvider) {
    return new ApiModule_RetrofitFactory(module, baseRetrofitProvider);
  }

  public static Retrofit retrofit(ApiModule instance, BaseRetrofit baseRetrofit) {
    // NullPointerException is thrown if the module returns no Retrofit, so a null never flows on
    // from this factory.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(baseRetrofit));
  }
}
