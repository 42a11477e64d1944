/*
 * Enumerates the states a RelayStatus can report, including SMS send outcomes.
 */
package com.pelsalin.domain.models.responseModels.relay

enum class RelaySyncState {
    ON,
    OFF,
    NF,
    SMS_SUCCESS_SEND,
    SMS_FAILED_SEND,
    UNKNOWN,
}
