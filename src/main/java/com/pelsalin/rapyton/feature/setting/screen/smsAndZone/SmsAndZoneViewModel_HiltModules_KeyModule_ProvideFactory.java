/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The factory keeps no state, so create()
 * returns one shared instance, which the nested holder class builds the first time it is accessed.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsAndZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmsAndZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. The module returns a
    // constant literal.
    return Preconditions.checkNotNullFromProvides(SmsAndZoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmsAndZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsAndZoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
