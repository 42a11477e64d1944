/*
 * Wraps KeyModule.provide as a Dagger Factory of String. The factory holds no state, so it uses
 * one shared instance, created lazily through the InstanceHolder class.
 */
package com.pelsalin.rapyton.feature.app_setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the key is null.
    return Preconditions.checkNotNullFromProvides(AppSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
