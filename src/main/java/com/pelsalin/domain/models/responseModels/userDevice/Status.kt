/*
 * Lists status values: three activity levels, two SMS send outcomes, and UNKNOWN.
 */
package com.pelsalin.domain.models.responseModels.userDevice

enum class Status {
    ACTIVE,
    SEMI_ACTIVE,
    INACTIVE,
    SMS_SUCCESS_SEND,
    SMS_FAILED_SEND,
    UNKNOWN
}
