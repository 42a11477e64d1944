/*
 * Gets a NetworkExceptionHandler from the apiExceptionHandler method of the ApiModule instance
 * given to create(), and calls that method again on each get().
 */
package com.pelsalin.data.di;

import com.pelsalin.data.dataSource.remote.network.exceptions.NetworkExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ApiExceptionHandlerFactory implements Factory<NetworkExceptionHandler> {
  private final ApiModule module;

  public ApiModule_ApiExceptionHandlerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public NetworkExceptionHandler get() {
    return apiExceptionHandler(module);
  }

  public static ApiModule_ApiExceptionHandlerFactory create(ApiModule module) {
    return new ApiModule_ApiExceptionHandlerFactory(module);
  }

  public static NetworkExceptionHandler apiExceptionHandler(ApiModule instance) {
    // Throws NullPointerException if the module method returns null, so no null handler reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.apiExceptionHandler());
  }
}
