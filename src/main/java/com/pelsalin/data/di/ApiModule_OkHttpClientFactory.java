/*
 * Builds the OkHttpClient by passing a BaseHttpClient from its provider to the module's
 * okHttpClient method. The BaseHttpClient is requested on every get(), so that provider's scope
 * decides whether each OkHttpClient starts from the same BaseHttpClient.
 */
package com.pelsalin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<BaseHttpClient> baseHttpClientProvider;

  public ApiModule_OkHttpClientFactory(ApiModule module,
      Provider<BaseHttpClient> baseHttpClientProvider) {
    this.module = module;
    this.baseHttpClientProvider = baseHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, baseHttpClientProvider.get());
  }

  public static ApiModule_OkHttpClientFactory create(ApiModule module,
      Provider<BaseHttpClient> baseHttpClientProvider) {
    return new ApiModule_OkHttpClientFactory(module, baseHttpClientProvider);
  }

  public static OkHttpClient okHttpClient(ApiModule instance, BaseHttpClient baseHttpClient) {
    // Rejects a null client from the module with NullPointerException rather than passing it on to
    // BaseRetrofit.
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(baseHttpClient));
  }
}
