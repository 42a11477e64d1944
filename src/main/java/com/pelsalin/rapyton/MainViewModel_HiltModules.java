/*
 * Registers MainViewModel with Hilt. BindsModule adds it to a map of ViewModels keyed by its
 * class-name string, and KeyModule adds that same string to a set of ViewModel keys.
 */
package com.pelsalin.rapyton;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the map key used in BindsModule, so the key set names an entry the
      // map actually holds.
      return "com.pelsalin.rapyton.MainViewModel";
    }
  }
}
