/*
 * Registers RemotesViewModel with Hilt: BindsModule maps the injected instance under its fully
 * qualified class name, and KeyModule adds that same name to a string set.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemotesViewModel_HiltModules {
  private RemotesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesViewModel")
    public abstract ViewModel binds(RemotesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds exactly, or the set entry would name no map entry.
      return "com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesViewModel";
    }
  }
}
