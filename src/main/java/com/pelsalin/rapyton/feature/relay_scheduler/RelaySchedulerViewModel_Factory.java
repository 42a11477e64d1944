/*
 * Supplies RelaySchedulerViewModel, which takes no dependencies. Because of that, one factory
 * instance lives in a holder class and every create() call returns it.
 */
package com.pelsalin.rapyton.feature.relay_scheduler;

import dagger.internal.Factory;

public final class RelaySchedulerViewModel_Factory implements Factory<RelaySchedulerViewModel> {
  @Override
  public RelaySchedulerViewModel get() {
    // A new view model is still built each time; only the factory itself is shared.
    return newInstance();
  }

  public static RelaySchedulerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelaySchedulerViewModel newInstance() {
    return new RelaySchedulerViewModel();
  }

  private static final class InstanceHolder {
    private static final RelaySchedulerViewModel_Factory INSTANCE = new RelaySchedulerViewModel_Factory();
  }
}
