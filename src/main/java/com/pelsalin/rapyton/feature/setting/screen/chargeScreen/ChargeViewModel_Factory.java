/*
 * Supplies ChargeViewModel instances to Dagger. get() builds a new one through newInstance(),
 * which needs no dependencies, and create() always returns the single factory kept in
 * InstanceHolder.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen;

import dagger.internal.Factory;

public final class ChargeViewModel_Factory implements Factory<ChargeViewModel> {
  @Override
  public ChargeViewModel get() {
    return newInstance();
  }

  public static ChargeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChargeViewModel newInstance() {
    return new ChargeViewModel();
  }

  private static final class InstanceHolder {
    private static final ChargeViewModel_Factory INSTANCE = new ChargeViewModel_Factory();
  }
}
