/*
 * Registers AddUserDeviceViewModel in two Dagger multibindings. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddUserDeviceViewModel_HiltModules {
  private AddUserDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel")
    public abstract ViewModel binds(AddUserDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds, so the set entry and the map key name the same view model.
      return "com.pelsalin.rapyton.feature.addUserDevice.steps.AddUserDeviceViewModel";
    }
  }
}
