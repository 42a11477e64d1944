/*
 * Exposes KeyModule.provide() as a Dagger factory for the LogsViewModel key string. The factory
 * holds no state, so create() always returns one shared instance.
 */
package com.pelsalin.rapyton.feature.logs.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(LogsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class only on the first create() call, which makes the single
   * instance lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final LogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
