/*
 * Shows a numbered list of contacts' phone numbers under a two-label header, and hosts three
 * dialogs whose visibility the caller owns. Each flag parameter decides whether its dialog is
 * composed. The matching no-argument callback is what the list rows and the dialogs' dismiss
 * actions call to change that flag. Tapping a row first reports which entry was chosen and then
 * asks for the dialog, so the caller can store the selection before the dialog reads it. Edits
 * made in either register dialog come back only through onContactChanged.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsalin.domain.models.responseModels.contacts.City
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.domain.models.responseModels.contacts.Province
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * Holds no state of its own: every value shown comes from parameters and every change goes out
 * through callbacks, so nothing on screen changes until the caller recomposes with new flags or
 * selections.
 */
@Composable
fun PhoneNumberList(
    selectedPhoneNumberIndex: String,
    currentCountry: Country = Country(),
    selectedPhoneIndex: String = "1",
    isVisibleRegisterPhoneNumberDialog: Boolean,
    isVisibleRegisterPhoneDialog: Boolean,
    isVisiblePhoneBookDialog: Boolean,
    contactsList: List<Contact>,
    selectedContact: Contact,
    countries: List<Country> = emptyList(),
    provincesList: List<Province> = emptyList(),
    citiesList: List<City> = emptyList(),
    selectedProvince: Province? = null,
    selectedCity: City? = null,
    selectedPhoneNumberList: List<Contact>,
    selectedContactsList: Contact,
    onRegisterPhoneNumberDialogVisibilityChanged: () -> Unit,
    onRegisterPhoneDialogVisibilityChanged: () -> Unit,
    onPhoneBookVisibilityChanged: () -> Unit,
    onPhoneBookClick: () -> Unit,
    onContactChanged: (Contact) -> Unit,
    onCurrentCountryChanged: (Country) -> Unit = {},
    onSelectedContactsChange: (Contact) -> Unit,
    onSelectedPhoneNumberChanged: (Int, Contact) -> Unit,
    onSelectedPhoneChanged: (Int) -> Unit = {},
    onCountryChange: (Country) -> Unit = {},
    onProvinceChange: (Province) -> Unit = {},
) {
    val spacing = LocalSpacing.current

    // Both onContactChange and onConfirm go to onContactChanged, and confirm is not tied to the
    // visibility callback here, so whether the dialog closes after a confirm depends on the dialog
    // itself or on the caller.
    if (isVisibleRegisterPhoneNumberDialog) {
        RegisterPhoneNumberDialog(
            index = selectedPhoneNumberIndex,
            selectedCountry = currentCountry,
            selectedContact = selectedContact,
            onContactChange = onContactChanged,
            onCountrySelected = onCurrentCountryChanged,
            onPhoneBookClick = onPhoneBookClick,
            countries = countries,
            onConfirm = onContactChanged,
            onDismiss = onRegisterPhoneNumberDialogVisibilityChanged
        )
    }

    // Gets the same selectedContact as the dialog above, plus province and city data that only
    // this dialog uses; its index is the String selectedPhoneIndex, which is "1" when the caller
    // leaves it out.
    if (isVisibleRegisterPhoneDialog) {
        RegisterPhoneDialog(
            index = selectedPhoneIndex,
            selectedPhoneContact = selectedContact,
            onContactChange = onContactChanged,
            onPhoneBookClick = onPhoneBookClick,
            currentProvince = selectedProvince,
            currentCity = selectedCity,
            countries = countries,
            provinces = provincesList,
            cities = citiesList,
            onCountryChange = onCountryChange,
            onProvinceChange = onProvinceChange,
            onConfirm = onContactChanged,
            onDismiss = onRegisterPhoneDialogVisibilityChanged
        )
    }

    if (isVisiblePhoneBookDialog) {
        // On confirm, the chosen contact is reported before the visibility callback runs, so the
        // caller records the selection before the dialog is taken down.
        AddContactDialog(
            contacts = contactsList,
            selectedContacts = selectedContactsList,
            onSelectedContactChange = onSelectedContactsChange,
            onConfirm = {
                onSelectedContactsChange(it)
                onPhoneBookVisibilityChanged()
            },
            onDismiss = onPhoneBookVisibilityChanged
        )
    }
    // With an empty selectedPhoneNumberList, only the header row is drawn.
    Column {
        Row(
            modifier = Modifier.padding(
                horizontal = spacing.spaceLarge,
                vertical = spacing.spaceSmall
            ),
            horizontalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.row),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium
            )

            Text(
                text = stringResource(R.string.phone_number_label),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium
            )
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            // index counts from zero and is shown plus one, so the third entry reads "3" but
            // reports 2 to the callbacks below. Items have no key, so each one is tracked by its
            // position in the list.
            itemsIndexed(items = selectedPhoneNumberList) { index, contact ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Row number opens the landline dialog for this entry
                    Text(
                        text = "${index + 1}",
                        modifier = Modifier.clickable {
                            // The index is reported before the dialog is requested, so the
                            // selection update comes first within the same click. The dialog
                            // itself gets its index from the caller as the String
                            // selectedPhoneIndex, not from this Int.
                            onSelectedPhoneChanged(index)
                            onRegisterPhoneDialogVisibilityChanged()
                        },
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.labelMedium
                    )

                    // Phone number opens the mobile number dialog for this entry
                    Text(
                        text = contact.phoneNumber,
                        modifier = Modifier.clickable {
                            // Passes the tapped contact with its index, so the caller can set
                            // selectedContact, which the dialog reads, before the dialog becomes
                            // visible.
                            onSelectedPhoneNumberChanged(index, contact)
                            onRegisterPhoneNumberDialogVisibilityChanged()
                        },
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }
}
