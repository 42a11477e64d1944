/*
 * Declares an empty final class, which has no members and suppresses deprecation warnings.
 */
package com.pelsalin.rapyton;

@SuppressWarnings("deprecation")
public final class RapytonApp_ComponentTreeDeps {
}
