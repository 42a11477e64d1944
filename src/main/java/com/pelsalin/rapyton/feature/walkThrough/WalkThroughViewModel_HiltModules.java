/*
 * Adds WalkThroughViewModel to Hilt's view model bindings. BindsModule maps the class-name string
 * to the view model in a multibound map of ViewModel, and KeyModule puts the same string into a
 * multibound set.
 */
package com.pelsalin.rapyton.feature.walkThrough;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalkThroughViewModel_HiltModules {
  private WalkThroughViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.walkThrough.WalkThroughViewModel")
    public abstract ViewModel binds(WalkThroughViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelsalin.rapyton.feature.walkThrough.WalkThroughViewModel";
    }
  }
}
