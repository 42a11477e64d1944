/*
 * Injects IncomingSmsReceiver's fields from the component reached through the receiving Context,
 * at most once per receiver instance.
 */
package com.pelsalin.services.smsReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for IncomingSmsReceiver: injects its fields on the first onReceive.
 */
public abstract class Hilt_IncomingSmsReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_IncomingSmsReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // @CallSuper: subclasses must call this before they read any injected field.
    inject(context);
  }

  protected void inject(Context context) {
    // The volatile flag skips the lock once injection is done, and the second check inside the
    // lock stops two concurrent calls from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((IncomingSmsReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectIncomingSmsReceiver(UnsafeCasts.<IncomingSmsReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
