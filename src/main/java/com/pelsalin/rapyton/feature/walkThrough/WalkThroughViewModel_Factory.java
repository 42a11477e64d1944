/*
 * Creates WalkThroughViewModel from a SharedPreferences supplied by a Dagger provider. get() asks
 * the provider each time and passes the result to newInstance, which calls the constructor
 * directly.
 */
package com.pelsalin.rapyton.feature.walkThrough;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalkThroughViewModel_Factory implements Factory<WalkThroughViewModel> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WalkThroughViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WalkThroughViewModel get() {
    // A new view model is built on every call. Only the SharedPreferences instance may be reused,
    // depending on what the provider returns.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static WalkThroughViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WalkThroughViewModel_Factory(sharedPreferencesProvider);
  }

  public static WalkThroughViewModel newInstance(SharedPreferences sharedPreferences) {
    return new WalkThroughViewModel(sharedPreferences);
  }
}
