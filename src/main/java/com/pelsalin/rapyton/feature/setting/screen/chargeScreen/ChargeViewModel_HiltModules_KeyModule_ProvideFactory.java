/*
 * Wraps KeyModule.provide() as a Factory<String> so Dagger can obtain the ChargeViewModel key.
 * get() delegates to the static provide(), and create() returns the one instance held in
 * InstanceHolder.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(ChargeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
