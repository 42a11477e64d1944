/*
 * Holds a contact's location as plain strings; unlike Contact, none of its fields has a default.
 */
package com.pelsalin.domain.models.responseModels.contacts

data class PhoneContact(
    val name: String,
    var phone: String,
    var code: String,
    var country: String,
    var province: String,
    var state: String
)
