/*
 * Exposes the module's gson method to Dagger as a Factory<Gson>. Each get() calls that method
 * again, and a null result throws NullPointerException.
 */
package com.pelsalin.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_GsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static ApiModule_GsonFactory create(ApiModule module) {
    return new ApiModule_GsonFactory(module);
  }

  public static Gson gson(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
