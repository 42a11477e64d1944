/*
 * Builds a BaseHttpClient straight from the Application given by its provider, with no module
 * method or null check in between.
 */
package com.pelsalin.data.di;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseHttpClient_Factory implements Factory<BaseHttpClient> {
  private final Provider<Application> applicationProvider;

  public BaseHttpClient_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseHttpClient get() {
    // Each call constructs a new BaseHttpClient with the Application the provider currently
    // returns.
    return newInstance(applicationProvider.get());
  }

  public static BaseHttpClient_Factory create(Provider<Application> applicationProvider) {
    return new BaseHttpClient_Factory(applicationProvider);
  }

  public static BaseHttpClient newInstance(Application application) {
    return new BaseHttpClient(application);
  }
}
