/*
 * Builds UserSessionManager objects for Dagger. get() takes a SharedPreferences from the stored
 * provider on each call and passes it to the static newInstance. create() only wraps a provider in
 * a new factory.
 */
package com.pelsalin.rapyton.feature.loginPassword.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionManager_Factory implements Factory<UserSessionManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserSessionManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserSessionManager get() {
    // The provider is asked again on every call, and a new manager is built each time. Whether the
    // preferences object is shared depends on that provider's scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserSessionManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserSessionManager_Factory(sharedPreferencesProvider);
  }

  public static UserSessionManager newInstance(SharedPreferences sharedPreferences) {
    return new UserSessionManager(sharedPreferences);
  }
}
