/*
 * Holds a synchronization state as one of two constants, Sync or Synced.
 */
package com.pelsalin.domain.usecases.userDevice

enum class SyncSate {
    Sync, Synced
}
