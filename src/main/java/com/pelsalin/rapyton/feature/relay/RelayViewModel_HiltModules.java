/*
 * Registers RelayViewModel with Hilt. BindsModule adds the view model to a ViewModel map under its
 * fully qualified class name, and KeyModule contributes the same name to a set of strings.
 */
package com.pelsalin.rapyton.feature.relay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RelayViewModel_HiltModules {
  private RelayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the value KeyModule.provide() returns, so both change together if
     * the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.relay.RelayViewModel")
    public abstract ViewModel binds(RelayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelsalin.rapyton.feature.relay.RelayViewModel";
    }
  }
}
