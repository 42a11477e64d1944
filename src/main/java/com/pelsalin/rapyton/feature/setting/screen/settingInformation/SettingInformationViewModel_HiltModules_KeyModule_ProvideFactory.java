/*
 * Wraps KeyModule.provide() as a Factory<String> that yields the SettingInformationViewModel key.
 * get() delegates to the static provide(), and create() returns the single instance held in
 * InstanceHolder.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method returns null, so no null key
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(SettingInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
