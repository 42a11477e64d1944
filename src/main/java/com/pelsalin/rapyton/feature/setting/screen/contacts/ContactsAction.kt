/*
 * Lists every user event the contacts settings screen can raise as one closed hierarchy, so a
 * `when` over it must handle each case. Events without data are singleton objects; the rest carry
 * an index, a Contact with its ContactType, a Country or a Province.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts

import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.ContactType
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.domain.models.responseModels.contacts.Province

sealed class ContactsAction {
    data object OnRegisterPhoneVisibilityChanged : ContactsAction()
    data object OnRegisterPhoneNumberVisibilityChanged : ContactsAction()

    data class OnContactChange(val contact: Contact, val type: ContactType) : ContactsAction()
    data class OnSelectedPhoneNumberContactsChange(val contact: Contact, val type: ContactType) : ContactsAction()


    /**
     * Carries only a list position, unlike the two index events below, which also carry the
     * Contact.
     */
    data class OnSelectedPhoneChanged(val index: Int) : ContactsAction()
    data class OnSelectedPhoneNumberChanged(
        val index: Int,
        val contact: Contact
    ) : ContactsAction()

    data class OnSelectedPhoneNumberForMessageChanged(
        val index: Int,
        val contact: Contact
    ) : ContactsAction()

    /**
     * Has the same Country payload as OnCountrySelected, so only the class tells the two apart.
     */
    data class OnCurrentCountryChange(val country: Country) : ContactsAction()
    data class OnCountrySelected(val country: Country) : ContactsAction()
    data class OnProvinceSelected(val province: Province) : ContactsAction()

    data object OnPhoneBookClick : ContactsAction()

}
