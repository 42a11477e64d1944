/*
 * Holds the contacts settings screen state as one Compose-observable snapshot, seeds it at
 * construction from literal countries, provinces, cities and contact lists, and changes it only by
 * replacing it with copies. The UI sends events through onAction, which routes them to selection,
 * dialog-toggle, save and location handlers. Editing needs an order: a selection action first
 * stores the slot index as a string, and a later OnContactChange parses that string to write
 * selectedContactForEdit back into the same list. Choosing a country reloads provinces and clears
 * the province and city below it, and choosing a province reloads cities.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.pelsalin.domain.models.responseModels.contacts.City
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.ContactType
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.domain.models.responseModels.contacts.Province
import com.pelsalin.rapyton.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Takes no injected dependencies; all data comes from the private load functions, and every
 * handler updates state synchronously, without coroutines.
 */
@HiltViewModel
class ContactsViewModel @Inject constructor() : ViewModel() {

    /**
     * Each assignment swaps in a new ContactsState made with copy, which is what lets Compose
     * notice the change; the private setter keeps all writes inside this class.
     */
    var state by mutableStateOf(ContactsState())
        private set

    init {
        initializeData()
    }

    /**
     * Works in two steps: it first records the first country as both selected and current, then
     * loads provinces for that country and cities for its first province. With the literal data
     * that gives Country1, provinces Province1 and Province2, and cities City1 and City2, while
     * selectedProvince stays unset even though its cities are loaded.
     */
    private fun initializeData() {
        val countries = loadCountries()
        // countries[0] requires loadCountries to return at least one entry, or construction
        // throws.
        val currentCountry = countries[0]
        state = state.copy(
            selectedCountry = currentCountry,
            currentCountry = currentCountry,
            countries = countries
        )

        val provinces = loadProvinces(state.currentCountry ?: countries.first())
        val defaultProvince = provinces.firstOrNull()
        // When the country has no provinces, the placeholder Province named Default matches no
        // branch in loadCities, so cities ends up empty.
        val cities = loadCities(defaultProvince ?: Province("Default"))
        val initialContacts = loadInitialContacts()

        // toMutableList gives the state its own list instances built from the seed lists.
        state = state.copy(
            phoneNumberContactsList = initialContacts.toMutableList(),
            selectedPhoneNumberList = loadPhoneNumberList().toMutableList(),
            selectedPhoneNumberForMessageList = loadPhoneNumberMessageList().toMutableList(),
            selectedPhoneList = loadPhoneList().toMutableList(),
            provinces = provinces,
            cities = cities
        )
    }

    /**
     * Single entry point for UI events; OnCurrentCountryChange and OnCountrySelected both end in
     * onCountrySelected, so they have the same effect.
     */
    fun onAction(action: ContactsAction) {
        when (action) {

            // Visibility Dialog PhoneNumber
            is ContactsAction.OnRegisterPhoneNumberVisibilityChanged -> updateRegisterPhoneNumberDialogVisibility()

            // Visibility Dialog Phone
            is ContactsAction.OnRegisterPhoneVisibilityChanged -> updateRegisterPhoneDialogVisibility()

            // Set Selected PhoneNumber Contacts
            is ContactsAction.OnSelectedPhoneNumberChanged -> {
                // action.index is 0-based, as the list reports it. currentIndex keeps the
                // 1-based value shown to the user and currentPhoneNumberIndex the 0-based one.
                val index = action.index
                // index must lie within selectedPhoneNumberList, which holds ten slots after init;
                // an index of 3 stores currentIndex "4" and currentPhoneNumberIndex "3".
                state = state.copy(
                    selectedContactForEdit = state.selectedPhoneNumberList[index],
                    currentIndex = (index + 1).toString(),
                    currentPhoneNumberIndex = index.toString()
                )
            }

            // Set Selected Phone Contacts
            is ContactsAction.OnSelectedPhoneChanged -> {
                // Same indices as above, recorded in currentPhoneIndex.
                val index = action.index
                // index must lie within selectedPhoneList; the phone-number and message indices
                // keep whatever values they had.
                state = state.copy(
                    selectedContactForEdit = state.selectedPhoneList[index],
                    currentIndex = (index + 1).toString(),
                    currentPhoneIndex = index.toString()
                )
            }

            // Set Selected PhoneNumberForMessage Contacts
            is ContactsAction.OnSelectedPhoneNumberForMessageChanged -> {
                // Same indices, recorded in currentPhoneNumberForMessageIndex.
                val index = action.index
                // index must lie within selectedPhoneNumberForMessageList; only the message index
                // is updated.
                state = state.copy(
                    selectedContactForEdit = state.selectedPhoneNumberForMessageList[index],
                    currentIndex = (index + 1).toString(),
                    currentPhoneNumberForMessageIndex = index.toString()
                )
            }

            // On Phone Book Click
            is ContactsAction.OnPhoneBookClick -> {
                // Only flips the phone-book dialog flag; no selection is cleared.
                state = state.copy(
                    isVisiblePhoneBookDialog = !state.isVisiblePhoneBookDialog
                )
            }

            // On Phone Book Selected
            is ContactsAction.OnSelectedPhoneNumberContactsChange -> {
                val newContact = action.contact
                // A phone-book pick becomes both the contact being edited and the selected contact.
                state = state.copy(selectedContactForEdit = action.contact, selectedPhoneNumberContact = newContact)
            }

            is ContactsAction.OnCurrentCountryChange -> {
                onCountrySelected(action.country)
            }

            is ContactsAction.OnContactChange -> {
                // selectedContactForEdit is set before the branch because each update function
                // reads it back from state to write into its list.
                state = state.copy(selectedContactForEdit = action.contact)
                // Only PHONE_NUMBER and MESSAGE have their own branch; every other type, PHONE
                // included, writes into the phone list.
                when (action.type) {
                    ContactType.PHONE_NUMBER -> updatePhoneNumberContact()
                    ContactType.MESSAGE -> updatePhoneNumberMessageContact()
                    else -> updatePhoneContact()
                }
            }

            is ContactsAction.OnCountrySelected -> {
                onCountrySelected(action.country)
            }

            is ContactsAction.OnProvinceSelected -> onProvinceSelected(action.province)
        }
    }

    /**
     * Both opening and closing reset selectedPhoneNumberContact to an empty Contact.
     */
    private fun updateRegisterPhoneNumberDialogVisibility() {
        state = state.copy(
            isVisibleAddPhoneNumberDialog = !state.isVisibleAddPhoneNumberDialog,
            selectedPhoneNumberContact = Contact()
        )
    }

    /**
     * Toggles the phone dialog and, like the phone-number toggle, resets
     * selectedPhoneNumberContact to an empty Contact.
     */
    private fun updateRegisterPhoneDialogVisibility() {
        state = state.copy(
            isVisibleAddPhoneDialog = !state.isVisibleAddPhoneDialog,
            selectedPhoneNumberContact = Contact()
        )
    }

    private fun updatePhoneNumberContact() {
        val updatedList = state.selectedPhoneNumberList.toMutableList()
        // currentPhoneNumberIndex must already hold a digit string from
        // OnSelectedPhoneNumberChanged; for "3", slot 3 is replaced and every other slot is kept,
        // so the list size never changes.
        updatedList[state.currentPhoneNumberIndex.toInt()] = state.selectedContactForEdit
        state = state.copy(selectedPhoneNumberList = updatedList)
        // After saving, the toggle flips the dialog, which closes it if it is open, and clears
        // selectedPhoneNumberContact.
        updateRegisterPhoneNumberDialogVisibility()
    }

    private fun updatePhoneNumberMessageContact() {
        val updatedList =
            state.selectedPhoneNumberForMessageList.toMutableList()
        updatedList[state.currentPhoneNumberForMessageIndex.toInt()] = state.selectedContactForEdit
        state = state.copy(selectedPhoneNumberForMessageList = updatedList)
        // Saving a message contact flips the phone-number dialog flag, the same one that
        // updatePhoneNumberContact flips.
        updateRegisterPhoneNumberDialogVisibility()
    }

    private fun updatePhoneContact() {
        val updatedList = state.selectedPhoneList.toMutableList()
        // Uses currentPhoneIndex, which OnSelectedPhoneChanged sets.
        updatedList[state.currentPhoneIndex.toInt()] = state.selectedContactForEdit
        state = state.copy(selectedPhoneList = updatedList)
        // Flips the phone dialog flag rather than the phone-number one.
        updateRegisterPhoneDialogVisibility()
    }

    /**
     * Public, and also reachable through onAction. Picking Country2 sets provinces to Province3
     * and Province4, clears cities, selectedProvince and selectedCity, and copies "+99" into
     * selectedCountryCode; cities stay empty until onProvinceSelected runs.
     */
    fun onCountrySelected(country: Country) {
        val provinces = loadProvinces(country)
        state = state.copy(
            provinces = provinces,
            cities = emptyList(),
            currentCountry = country,
            selectedCountry = country,
            selectedProvince = null,
            selectedCity = null,
            selectedCountryCode = country.code
        )
    }

    fun onProvinceSelected(province: Province) {
        // Only selectedCity is cleared; the country and the provinces list stay as they are.
        val cities = loadCities(province)
        state = state.copy(
            cities = cities,
            selectedProvince = province,
            selectedCity = null
        )
    }

    /**
     * Order matters, because initializeData takes the first entry as the default country.
     */
    private fun loadCountries(): List<Country> {
        return listOf(
            Country("Country1", R.drawable.ic_flag_ir, "+98"),
            Country("Country2", R.drawable.ic_location, "+99"),
            Country("Country3", R.drawable.ic_logout, "+100")
        )
    }

    private fun loadProvinces(country: Country): List<Province> {
        // Matching is on the name string alone, so Country3 or any unlisted name yields no
        // provinces.
        return when (country.name) {
            "Country1" -> listOf(Province("Province1"), Province("Province2"))
            "Country2" -> listOf(Province("Province3"), Province("Province4"))
            else -> emptyList()
        }
    }

    private fun loadCities(province: Province): List<City> {
        // Also keyed by name alone; only Province1 and Province2 have cities, and every other name
        // gives an empty list.
        return when (province.name) {
            "Province1" -> listOf(City("City1", "C1"), City("City2", "C2"))
            "Province2" -> listOf(City("City3", "C3"), City("City4", "C4"))
            else -> emptyList()
        }
    }

    /**
     * Five sample entries that seed phoneNumberContactsList.
     */
    private fun loadInitialContacts(): List<Contact> {
        return listOf(
            Contact("کاربر نمونه", "0918111111"),
            Contact("کاربر نمونه", "0918222222"),
            Contact("کاربر نمونه", "0918333333"),
            Contact("کاربر نمونه", "0918444444"),
            Contact("کاربر نمونه", "0918555555")
        )
    }

    /**
     * Ten slots with only the first filled. This size bounds the indices
     * OnSelectedPhoneNumberChanged may pass, and it stays fixed because saves replace entries in
     * place.
     */
    private fun loadPhoneNumberList(): List<Contact> {
        return listOf(
            Contact("کاربر نمونه", "0918111111", country = Country("ایران", null, "+98")),
            Contact("", "", country = Country("ایران1", R.drawable.ic_flag_ir, "+96")),
            Contact("", "", country = Country("ایران2", R.drawable.ic_location, "+97")),
            Contact("", "", country = Country("ایران3", R.drawable.ic_numbers, "+98")),
            Contact("", "", country = Country("ایران4", R.drawable.ic_logo, "+99")),
            Contact("", "", country = Country("5ایران", R.drawable.ic_message, "+100")),
            Contact("", "", country = Country("5ایران", R.drawable.ic_message, "+100")),
            Contact("", "", country = Country("5ایران", R.drawable.ic_message, "+100")),
            Contact("", "", country = Country("5ایران", R.drawable.ic_message, "+100")),
            Contact("", "", country = Country("5ایران", R.drawable.ic_message, "+100"))
        )
    }

    /**
     * Ten MESSAGE-typed slots with the first filled; this size bounds the indices
     * OnSelectedPhoneNumberForMessageChanged may pass.
     */
    private fun loadPhoneNumberMessageList(): List<Contact> {
        return listOf(
            Contact("کاربر نمونه", "0918111111", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE),
            Contact("", "", type = ContactType.MESSAGE)
        )
    }

    /**
     * Ten PHONE-typed slots that share the same country; this size bounds the indices
     * OnSelectedPhoneChanged may pass.
     */
    private fun loadPhoneList(): List<Contact> {
        return listOf(
            Contact(
                "کاربر نمونه",
                "0918111111",
                country = Country("ایران", null, "+98"),
                type = ContactType.PHONE
            ),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE),
            Contact("", "", country = Country("ایران", null, "+98"), type = ContactType.PHONE)
        )
    }
}
