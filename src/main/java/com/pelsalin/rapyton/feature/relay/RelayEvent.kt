/*
 * Marker type for one-off relay screen events; it declares no subtypes.
 */
package com.pelsalin.rapyton.feature.relay

sealed interface RelayEvent
