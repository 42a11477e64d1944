/*
 * Lists the three relay modes a caller can request: ON, OFF and NF.
 */
package com.pelsalin.domain.usecases.relay

enum class RelayMode {
    ON,OFF,NF
}
