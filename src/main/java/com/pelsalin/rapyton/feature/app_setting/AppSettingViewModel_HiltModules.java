/*
 * Adds AppSettingViewModel to two Dagger multibindings. BindsModule maps its fully qualified name
 * to it in a map of ViewModel, and KeyModule puts the same name into a set of strings.
 */
package com.pelsalin.rapyton.feature.app_setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppSettingViewModel_HiltModules {
  private AppSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel")
    public abstract ViewModel binds(AppSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so both entries name one view model.
      return "com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel";
    }
  }
}
