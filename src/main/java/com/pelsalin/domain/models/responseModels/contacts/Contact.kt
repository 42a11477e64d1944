/*
 * Describes one contact entry. Every field has a default, so Contact() gives a PHONE_NUMBER entry
 * whose code and country code both start as +98.
 */
package com.pelsalin.domain.models.responseModels.contacts

data class Contact(
    val name: String = "",
    var phoneNumber: String = "",
    var code: String = "+98",
    var country: Country = Country(name = "ایران", code = "+98"),
    var province: Province? = Province(),
    var city: City = City(),
    var type: ContactType = ContactType.PHONE_NUMBER
)
