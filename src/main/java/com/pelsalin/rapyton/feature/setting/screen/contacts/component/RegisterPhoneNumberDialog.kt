/*
 * Shows a bottom sheet where the user picks a country and types a phone number, editing a local
 * copy of the given contact. The phone number, contact and country start from the parameters, and
 * a LaunchedEffect resyncs them when the parent passes new values. Edits from
 * PhoneNumberInputSection come back through remembered callbacks that update the local contact.
 * The confirm button hands that contact to onContactChange.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.core.designSystem.component.ModalHeader
import com.pelsalin.rapyton.feature.app_setting.component.modal.ActionButtons
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun RegisterPhoneNumberDialog(
    index: String,
    selectedCountry: Country,
    selectedContact: Contact,
    onContactChange: (Contact) -> Unit,
    onCountrySelected: (Country) -> Unit,
    onPhoneBookClick: () -> Unit,
    countries: List<Country>,
    onConfirm: (Contact) -> Unit,
    onDismiss: () -> Unit
) {
    var phoneNumber by remember { mutableStateOf(selectedContact.phoneNumber) }

    // Manage contact and currentCountry as local state
    var contact by remember { mutableStateOf(selectedContact.copy()) }
    var currentCountry by remember { mutableStateOf(selectedCountry) }

    val expanded = remember { mutableStateOf(false) }
    val codeExpanded = remember { mutableStateOf(false) }

    // Handle external state changes (from parent)
    LaunchedEffect(selectedCountry, selectedContact) {
        // Runs on first composition and whenever either parameter changes. Only the country is
        // swapped here, so a phone number typed locally is kept.
        if (selectedCountry != currentCountry) {
            currentCountry = selectedCountry
            contact = contact.copy(country = selectedCountry)
        }
        // This check runs after the country update above, so it compares the parent's contact with
        // the contact as just changed. If they differ, the local copy, number and country are all
        // replaced, dropping local edits.
        if (selectedContact != contact) {
            contact = selectedContact.copy()
            phoneNumber = selectedContact.phoneNumber
            currentCountry = selectedCountry
        }
    }

    val spacing = LocalSpacing.current

    ModalBottomSheetLayout(onDismiss = onDismiss) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(all = spacing.spaceMedium)
                .padding(bottom = spacing.spaceLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ModalHeader(onDismiss, R.string.register_phone_number_for_message)
            Spacer(modifier = Modifier.height(spacing.spaceSmall))

            // Keyed on onCountrySelected, so a new parent callback gets a new lambda. Reads of
            // contact go through the state delegate, so each call copies the current contact, not
            // the one from when it was remembered.
            val stableOnCountrySelected = remember(onCountrySelected) {
                { country: Country ->
                    currentCountry = country
                    // Code and country are set together, so the contact's dialing code follows the
                    // selected country.
                    contact = contact.copy(
                        code = country.code,
                        country = country
                    )
                    onCountrySelected(country)
                    expanded.value = false
                }
            }

            // Remembered with no keys. This is sound because it only touches state delegates,
            // which always read current values.
            val stableOnPhoneNumberChange = remember {
                { newPhoneNumber: String ->
                    phoneNumber = newPhoneNumber
                    contact = contact.copy(phoneNumber = newPhoneNumber)
                }
            }

            PhoneNumberInputSection(
                index = index,
                contact = contact,
                phoneNumber = phoneNumber,
                expanded = expanded,
                codeExpanded = codeExpanded,
                countries = countries,
                onCountrySelected = stableOnCountrySelected,
                onPhoneNumberChange = stableOnPhoneNumberChange,
                onPhoneBookClick = onPhoneBookClick
            )

            Spacer(modifier = Modifier.height(spacing.spaceLarge))

            // Reads contact at click time, so the confirmed value includes every edit made since
            // the last recomposition.
            val stableOnConfirm = remember(onContactChange) {
                { onContactChange(contact) }
            }

            ActionButtons(
                onConfirmClick = stableOnConfirm,
                onCancelClick = onDismiss
            )
        }
    }
}
