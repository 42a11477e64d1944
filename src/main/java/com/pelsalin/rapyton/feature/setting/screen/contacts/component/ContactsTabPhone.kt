/*
 * Renders the phone tab of the contacts settings screen by reading fields from ContactsState and
 * handing them to PhoneNumberList. Data flows down from the state, and every user event flows back
 * up as a ContactsAction through onAction. The tab keeps no state of its own, so dialogs,
 * selections and picker lists change only after the action handler produces a new ContactsState.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.runtime.Composable
import com.pelsalin.domain.models.responseModels.contacts.ContactType
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsAction
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsState

/**
 * Stateless wrapper that recomposes with each new state; the two selection indices come from the
 * caller rather than from ContactsState.
 */
@Composable
fun ContactsTabPhone(
    state: ContactsState,
    onAction: (ContactsAction) -> Unit,
    selectedPhoneNumberIndex: String,
    selectedPhoneIndex: String
) {

    // These lists feed the location pickers; only country and province choices send actions from
    // this tab, and no city callback is wired here.
    val countries = state.countries
    val provinces = state.provinces
    val cities = state.cities
    // Dialog visibility is read from state, not held locally, so toggling a dialog shows its
    // effect only after the matching action updates the state.
    val visiblePhoneBookDialog = state.isVisiblePhoneBookDialog
    val visibleAddPhoneNumberDialog = state.isVisibleAddPhoneNumberDialog
    // Both the phone-book visibility callback and the phone-book click below send the same
    // OnPhoneBookClick action.
    val visibleAddPhoneDialog = state.isVisibleAddPhoneDialog
    val selectedContactForEdit = state.selectedContactForEdit
    val selectedProvince = state.selectedProvince
    val selectedCity = state.selectedCity
    // The full contact list and the two selected lists are passed to PhoneNumberList as they are.
    val phoneNumberContactsList = state.phoneNumberContactsList
    val selectedPhoneList = state.selectedPhoneList
    val selectedPhoneNumberContact = state.selectedPhoneNumberContact


    // The two index strings go through unchanged, selectedPhoneNumberIndex and selectedPhoneIndex.
    // Contact edits and selection changes are
    // tagged ContactType.PHONE here.
    PhoneNumberList(
        selectedPhoneNumberIndex = selectedPhoneNumberIndex,
        selectedPhoneIndex = selectedPhoneIndex,
        isVisibleRegisterPhoneNumberDialog = visibleAddPhoneNumberDialog,
        isVisibleRegisterPhoneDialog = visibleAddPhoneDialog,
        isVisiblePhoneBookDialog = visiblePhoneBookDialog,
        contactsList = phoneNumberContactsList,
        selectedContact = selectedContactForEdit,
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
            onAction(ContactsAction.OnContactChange(it, ContactType.PHONE))
        },
        onSelectedContactsChange = {
            onAction(
                ContactsAction.OnSelectedPhoneNumberContactsChange(
                    it,
                    ContactType.PHONE
                )
            )
        },
        onSelectedPhoneNumberChanged = { index, phone ->
            onAction(ContactsAction.OnSelectedPhoneNumberChanged(index, phone))
        },
        onSelectedPhoneChanged = {
            onAction(ContactsAction.OnSelectedPhoneChanged(it))
        },
        onCountryChange = {
            onAction(ContactsAction.OnCountrySelected(it))
        },
        onProvinceChange = {
            onAction(ContactsAction.OnProvinceSelected(it))
        },
        countries = countries,
        provincesList = provinces,
        citiesList = cities,
        selectedProvince = selectedProvince,
        selectedCity = selectedCity,
        selectedPhoneNumberList = selectedPhoneList,
        selectedContactsList = selectedPhoneNumberContact
    )
}
