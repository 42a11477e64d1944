/*
 * Supplies the CoroutineScope binding by delegating to the provideApplicationScope method of a
 * stored AppModule instance. On each get() call it passes that method the Application taken from
 * its provider.
 */
package com.pelsalin.rapyton.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideApplicationScopeFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationScope(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationScopeFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideApplicationScopeFactory(module, applicationProvider);
  }

  public static CoroutineScope provideApplicationScope(AppModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null scope fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationScope(application));
  }
}
