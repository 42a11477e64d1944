package com.pelsalin.services.smsReceiver;

/**
 * Declares the entry point that fills a receiver's injected fields.
 */
public interface IncomingSmsReceiver_GeneratedInjector {
  void injectIncomingSmsReceiver(IncomingSmsReceiver incomingSmsReceiver);
}
