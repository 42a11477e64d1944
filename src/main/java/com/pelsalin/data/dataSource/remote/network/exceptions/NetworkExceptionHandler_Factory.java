/*
 * Supplies NetworkExceptionHandler objects, which need no dependencies, so get() simply constructs
 * a new one each time.
 */
package com.pelsalin.data.dataSource.remote.network.exceptions;

import dagger.internal.Factory;

public final class NetworkExceptionHandler_Factory implements Factory<NetworkExceptionHandler> {
  @Override
  public NetworkExceptionHandler get() {
    return newInstance();
  }

  public static NetworkExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkExceptionHandler newInstance() {
    return new NetworkExceptionHandler();
  }

  /**
   * The nested holder keeps one shared factory, created when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final NetworkExceptionHandler_Factory INSTANCE = new NetworkExceptionHandler_Factory();
  }
}
