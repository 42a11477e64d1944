/*
 * Supplies UserDeviceManagementViewModel's key string through a Dagger Factory of String. The
 * factory keeps no state, so create() returns one instance that the nested holder class builds on
 * first access. Both get() and provide() return the module's constant after a null check.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserDeviceManagementViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserDeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDeviceManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
