/*
 * Hooks UserDeviceManagementViewModel into Hilt's view model lookup with two modules. BindsModule
 * binds the view model into a map of ViewModel under its fully qualified class name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserDeviceManagementViewModel_HiltModules {
  private UserDeviceManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must exactly match the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementViewModel")
    public abstract ViewModel binds(UserDeviceManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementViewModel";
    }
  }
}
