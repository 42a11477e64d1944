package com.pelsalin.rapyton.feature.userDeviceManagement

/**
 * The connection state the dashboard keeps for a status that is not an arm state.
 */
enum class ConnectionState {
    Error,
    NotApproved,
    Pending,
}
