/*
 * Renders one contacts tab by reading dialog flags, country data and the contact being edited from
 * ContactsState and handing them to PhoneNumberList. Most callbacks from that list become a
 * ContactsAction sent through onAction. Contact edits and selection changes are tagged with this
 * tab's contactType, so one shared state can serve several tabs. Phone-number selection is the
 * exception: it goes unchanged to the caller's onSelectedPhoneNumberChanged instead of becoming an
 * action.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.runtime.Composable
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.ContactType
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsAction
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsState
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * The selection arguments come from the caller rather than from state, so the caller owns which
 * numbers are selected while state supplies everything else.
 */
@Composable
fun ContactsTabContent(

    state: ContactsState,
    onAction: (ContactsAction) -> Unit,

    contactType: ContactType,
    selectedPhoneNumberIndex: String,
    selectedContacts: Contact,
    selectedPhoneNumberList: List<Contact>,

    onSelectedPhoneNumberChanged: (Int, Contact) -> Unit

) {
    val spacing = LocalSpacing.current

    // These values are read from state on each recomposition, so the list always shows the latest
    // dialog visibility, countries and edited contact.
    val currentCountry = state.currentCountry
    val countries = state.countries
    val showPhoneBookDialog = state.isVisiblePhoneBookDialog
    val showAddPhoneNumberDialog = state.isVisibleAddPhoneNumberDialog
    val showAddPhoneDialog = state.isVisibleAddPhoneDialog
    val selectedContactForEdit = state.selectedContactForEdit
    val phoneNumberContactsList = state.phoneNumberContactsList

    // The visibility callbacks send actions that carry no value, so whatever handles them must
    // work out the new visibility itself.
    PhoneNumberList(
        selectedPhoneNumberIndex = selectedPhoneNumberIndex,
        currentCountry = currentCountry,
        isVisiblePhoneBookDialog = showPhoneBookDialog,
        isVisibleRegisterPhoneNumberDialog = showAddPhoneNumberDialog,
        isVisibleRegisterPhoneDialog = showAddPhoneDialog,
        contactsList = phoneNumberContactsList,
        selectedContact = selectedContactForEdit,
        countries = countries,

        onRegisterPhoneNumberDialogVisibilityChanged = {
            onAction(ContactsAction.OnRegisterPhoneNumberVisibilityChanged)
        },
        onRegisterPhoneDialogVisibilityChanged = {
            onAction(ContactsAction.OnRegisterPhoneVisibilityChanged)
        },
        onPhoneBookVisibilityChanged = {
            onAction(ContactsAction.OnPhoneBookClick)
        },
        onPhoneBookClick = {
            onAction(ContactsAction.OnPhoneBookClick)
        },
        onContactChanged = {
            onAction(ContactsAction.OnContactChange(it, contactType))
        },
        onCountryChange = {
            onAction(ContactsAction.OnCurrentCountryChange(it))
        },
        onSelectedContactsChange = {
            onAction(ContactsAction.OnSelectedPhoneNumberContactsChange(it, contactType))
        },

        selectedPhoneNumberList = selectedPhoneNumberList,
        selectedContactsList = selectedContacts,

        onSelectedPhoneNumberChanged = { index, contact ->
            onSelectedPhoneNumberChanged(index, contact)
        },
    )
}
