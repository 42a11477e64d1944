/*
 * Numeric request-pattern variable ids that SendSmsUseCase fills by name.
 */
package com.pelsalin.domain.usecases.sms

enum class Variable(val id: Int) {
    PASSWORD(1),
    PHONE_NUMBER(3),
    OLD_PASSWORD(14),
    NEW_PASSWORD(15),
    DATE_TIME(22)
}
