/*
 * Lists the three kinds a Contact can be; Contact defaults to PHONE_NUMBER.
 */
package com.pelsalin.domain.models.responseModels.contacts

enum class ContactType {
    PHONE,
    PHONE_NUMBER,
    MESSAGE,
}
