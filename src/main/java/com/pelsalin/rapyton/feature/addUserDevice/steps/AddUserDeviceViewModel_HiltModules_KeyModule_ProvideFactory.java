/*
 * Exposes KeyModule.provide as a Dagger Factory of String. The provider has no inputs, so create
 * returns one shared instance held in InstanceHolder, built when that class is first loaded.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddUserDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddUserDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would raise a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AddUserDeviceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddUserDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddUserDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
