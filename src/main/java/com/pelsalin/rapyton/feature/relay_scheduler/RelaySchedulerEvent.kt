/*
 * Sealed marker type for scheduler events, declared here without any subtypes.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

sealed interface RelaySchedulerEvent
