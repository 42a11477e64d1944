/*
 * Registers SmsAndZoneViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmsAndZoneViewModel_HiltModules {
  private SmsAndZoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide so that the map entry
     * and the set entry match.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneViewModel")
    public abstract ViewModel binds(SmsAndZoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelsalin.rapyton.feature.setting.screen.smsAndZone.SmsAndZoneViewModel";
    }
  }
}
