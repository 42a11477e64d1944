/*
 * Wraps KeyModule.provide() as a Factory<String> that yields the ContactsViewModel key. get()
 * delegates to the static provide(), and create() returns the single instance held in
 * InstanceHolder.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(ContactsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
