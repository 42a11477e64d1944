/*
 * Registers LoginPasswordViewModel with Hilt in two halves. BindsModule binds the instance into a
 * ViewModel map under the class's fully qualified name, and KeyModule adds that same name to a set
 * of string keys, so a lookup by key finds the binding.
 */
package com.pelsalin.rapyton.feature.loginPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginPasswordViewModel_HiltModules {
  private LoginPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelsalin.rapyton.feature.loginPassword.LoginPasswordViewModel")
    public abstract ViewModel binds(LoginPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelsalin.rapyton.feature.loginPassword.LoginPasswordViewModel";
    }
  }
}
