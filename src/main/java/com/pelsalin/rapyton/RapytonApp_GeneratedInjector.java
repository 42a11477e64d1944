/*
 * Declares an interface whose one void method takes a RapytonApp instance.
 */
package com.pelsalin.rapyton;

@SuppressWarnings("deprecation")
public interface RapytonApp_GeneratedInjector {
  void injectRapytonApp(RapytonApp rapytonApp);
}
