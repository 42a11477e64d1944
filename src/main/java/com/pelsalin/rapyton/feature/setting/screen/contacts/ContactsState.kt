/*
 * Holds the immutable UI state of a contacts settings screen: three dialog visibility flags, the
 * contact being edited, three parallel phone-related groups (each with an index string, a selected
 * contact and a selected list), and a country, province and city picker with its loaded lists and
 * current choices. Changes are made by producing a new instance with copy.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts

import com.pelsalin.domain.models.responseModels.contacts.City
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.domain.models.responseModels.contacts.Province

/**
 * Every field has a default, so ContactsState() is a valid starting state. Contact and Country
 * fields start as newly constructed instances rather than null, so readers need no null checks.
 * The index strings start at "1". Only the location picks are nullable, staying null until chosen.
 */
data class ContactsState(
    val isVisibleAddPhoneNumberDialog: Boolean = false,
    val isVisibleAddPhoneDialog: Boolean = false,
    val isVisiblePhoneBookDialog: Boolean = false,
    val selectedContactForEdit: Contact = Contact(),

    val currentCountry: Country = Country(),
    val currentIndex: String = "1",
    val currentPhoneNumberIndex: String = "1",
    val currentPhoneNumberForMessageIndex: String = "1",
    val currentPhoneIndex: String = "1",

    val phoneNumberContactsList: List<Contact> = arrayListOf(),

    val selectedPhoneNumberContact: Contact = Contact(),
    val selectedPhoneNumberForMessageContactsList: Contact = Contact(),
    val selectedPhoneContactsList: Contact = Contact(),

    val selectedPhoneNumberList: List<Contact> = arrayListOf(),
    val selectedPhoneNumberForMessageList: List<Contact> = arrayListOf(),
    val selectedPhoneList: List<Contact> = arrayListOf(),

    val countries: List<Country> = emptyList(),
    val provinces: List<Province> = emptyList(),
    val cities: List<City> = emptyList(),
    val selectedCountry: Country? = null,
    val selectedProvince: Province? = null,
    val selectedCity: City? = null,
    val selectedCountryCode: String = "",
)
