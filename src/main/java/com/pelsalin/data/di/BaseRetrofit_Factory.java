/*
 * Constructs BaseRetrofit from an OkHttpClient and a Gson. These are the types produced by
 * ApiModule's okHttpClient and gson methods, and ApiModule's retrofit method later turns a
 * BaseRetrofit into a Retrofit.
 */
package com.pelsalin.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseRetrofit_Factory implements Factory<BaseRetrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public BaseRetrofit_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseRetrofit get() {
    // The OkHttpClient is resolved before Gson, and both are fresh requests on every call.
    return newInstance(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static BaseRetrofit_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new BaseRetrofit_Factory(okHttpClientProvider, gsonProvider);
  }

  public static BaseRetrofit newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new BaseRetrofit(okHttpClient, gson);
  }
}
