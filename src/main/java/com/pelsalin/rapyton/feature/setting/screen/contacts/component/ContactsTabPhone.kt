package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.runtime.Composable
import com.pelsalin.domain.models.responseModels.contacts.ContactType
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsAction
import com.pelsalin.rapyton.feature.setting.screen.contacts.ContactsState

/**
 * Stateless: it reads everything from ContactsState and sends every user event back through
 * onAction, so whatever handles ContactsAction owns all changes and the dialogs' visibility.
 */
@Composable
fun ContactsTabPhone(
    state: ContactsState,
    onAction: (ContactsAction) -> Unit,
    selectedPhoneNumberIndex: String,
    selectedPhoneIndex: String
) {

    // These locals are read from the state passed in on this composition; a new ContactsState
    // instance is needed for the list to see new values.
    val countries = state.countries
    val provinces = state.provinces
    val cities = state.cities
    val visiblePhoneBookDialog = state.isVisiblePhoneBookDialog
    val visibleAddPhoneNumberDialog = state.isVisibleAddPhoneNumberDialog
    val visibleAddPhoneDialog = state.isVisibleAddPhoneDialog
    val selectedContactForEdit = state.selectedContactForEdit
    val selectedProvince = state.selectedProvince
    val selectedCity = state.selectedCity
    val phoneNumberContactsList = state.phoneNumberContactsList
    val selectedPhoneList = state.selectedPhoneList
    val selectedPhoneNumberContact = state.selectedPhoneNumberContact


    // The two index strings go through unchanged, selectedPhoneNumberIndex as phoneNumberTypeQuery
    // and selectedPhoneIndex as selectedPhoneNumberType. Contact edits and selection changes are
    // tagged ContactType.PHONE here.
    PhoneNumberList(
        phoneNumberTypeQuery = selectedPhoneNumberIndex,
        selectedPhoneNumberType = selectedPhoneIndex,
        visibleAddPhoneNumberDialog = visibleAddPhoneNumberDialog,
        visibleAddPhoneDialog = visibleAddPhoneDialog,
        visibleAddPhoneBookDialog = visiblePhoneBookDialog,
        phoneNumberContacts = phoneNumberContactsList,
        selectedContactForEdit = selectedContactForEdit,
        onAddNumberDialogVisibilityChange = {
            onAction(ContactsAction.OnRegisterPhoneNumberVisibilityChanged)
        },
        onAddPhoneDialogVisibilityChange = {
            onAction(ContactsAction.OnRegisterPhoneVisibilityChanged)
        },
        onAddPhoneBookDialogVisibilityChange = {
            onAction(ContactsAction.OnPhoneBookClick)
        },
        onRegisterButtonClick = {
            onAction(ContactsAction.OnPhoneBookClick)
        },
        onContactChange = {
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
        onCountrySelected = {
            onAction(ContactsAction.OnCountrySelected(it))
        },
        onProvinceSelected = {
            onAction(ContactsAction.OnProvinceSelected(it))
        },
        countries = countries,
        provinces = provinces,
        cities = cities,
        selectedProvince = selectedProvince,
        selectedCity = selectedCity,
        selectedPhonesList = selectedPhoneList,
        selectedPhoneNumberContact = selectedPhoneNumberContact
    )
}
