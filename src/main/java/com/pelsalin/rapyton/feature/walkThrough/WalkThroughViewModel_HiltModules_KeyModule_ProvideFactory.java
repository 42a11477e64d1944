/*
 * Turns WalkThroughViewModel's key module method into a Dagger Factory of String. create() returns
 * a lazily built shared instance through the holder class. get() delegates to the static
 * provide(), which null-checks the constant before returning it.
 */
package com.pelsalin.rapyton.feature.walkThrough;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkThroughViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalkThroughViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalkThroughViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalkThroughViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalkThroughViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
