/*
 * Registers HelpViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * instance into a ViewModel map under its class-name string, and KeyModule adds that same string
 * to a set of keys.
 */
package com.pelsalin.rapyton.feature.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.help.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal matches the StringKey on binds. The key in the set finds its map entry only
      // while the two stay equal.
      return "com.pelsalin.rapyton.feature.help.HelpViewModel";
    }
  }
}
