/*
 * Wraps KeyModule.provide() as a Factory<String> for the RemotesViewModel key. get() delegates to
 * the static provide(), and create() returns the one instance in InstanceHolder.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemotesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(RemotesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemotesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
