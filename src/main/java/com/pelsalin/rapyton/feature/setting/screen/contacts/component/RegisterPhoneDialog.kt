/*
 * Shows a bottom-sheet form for editing one phone contact: an index badge, country, province and
 * city pickers, a phone number field and a phone-book shortcut. The composable keeps a working
 * Contact in Compose state, seeded from selectedPhoneContact and re-seeded when that input
 * changes, and each picker or keystroke writes into it. Country and province picks are also
 * reported upward through onCountryChange and onProvinceChange, so the caller can supply new
 * provinces and cities lists. The edited contact reaches the caller only when the confirm button
 * passes the working value to onContactChange. The header close, the cancel button and dismissing
 * the sheet all call onDismiss.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsalin.domain.models.responseModels.contacts.City
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.domain.models.responseModels.contacts.Province
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.core.designSystem.component.ModalHeader
import com.pelsalin.rapyton.feature.app_setting.component.modal.ActionButtons
import com.pelsalin.rapyton.theme.LocalSpacing
import unnamed.CountryExposedDropdownMenu
import unnamed.SimpleDropdownMenu

@Composable
fun RegisterPhoneDialog(
    index: String,
    selectedPhoneContact: Contact,
    onContactChange: (Contact) -> Unit,
    onPhoneBookClick: () -> Unit,
    currentProvince: Province?,
    currentCity: City?,
    countries: List<Country>,
    provinces: List<Province>,
    cities: List<City>,
    onCountryChange: (Country) -> Unit,
    onProvinceChange: (Province) -> Unit,
    onConfirm: (Contact) -> Unit,
    onDismiss: () -> Unit,
) {
    // The typed text lives in its own state as well as inside contact, so the field keeps showing
    // what was typed. Both values are updated together in the field's onValueChange and reset
    // together by the first effect below.
    var phoneNumber by remember { mutableStateOf(selectedPhoneContact.phoneNumber) }
    // Edits made below go to this working value rather than to selectedPhoneContact, and they
    // leave the dialog only through onContactChange.
    var contact by remember { mutableStateOf(selectedPhoneContact.copy()) }
    var country by remember { mutableStateOf(contact.country) }
    // This state is keyed on currentProvince, so when the caller passes a different province it is
    // recreated with that value. The new value changes the key of the second effect, which then
    // writes it into the working contact.
    var province by remember(currentProvince) { mutableStateOf(currentProvince) }
    // These flags are passed as MutableState objects rather than plain Booleans, so each dropdown
    // can read and set its own open flag. stateExpanded belongs to the city dropdown.
    val countryExpanded = remember { mutableStateOf(false) }
    val provinceExpanded = remember { mutableStateOf(false) }
    val stateExpanded = remember { mutableStateOf(false) }
    // Keep the edited copy in sync with the incoming province and contact
    LaunchedEffect(selectedPhoneContact) {
        // This effect runs only when the incoming contact changes. When the incoming
        // contact differs from the working copy, the copy and the typed number are both replaced
        // by the incoming values.
        if (selectedPhoneContact != contact) {
            contact = selectedPhoneContact.copy()
            phoneNumber = selectedPhoneContact.phoneNumber
        }
    }
    LaunchedEffect(province) {
        // This assigns the field on the existing contact object instead of replacing it, so the
        // contact state keeps the same reference. A null province is written too when it differs
        // from the contact's province.
        if (province != contact.province) {
            contact.province = province
        }
    }
    val spacing = LocalSpacing.current
    ModalBottomSheetLayout(onDismiss = onDismiss) {
        Column(
            Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(spacing.spaceMedium)
                .padding(bottom = spacing.spaceLarge)
        ) {
            ModalHeader(onCloseClick = { onDismiss() }, textRes = R.string.register_phone)
            Spacer(modifier = Modifier.height(spacing.spaceSmall))
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
            ) {
                Text(
                    text = stringResource(R.string.phone_label),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(spacing.spaceExtraSmall))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The index is shown in a square box whose side is spaceXLarge.
                    ShapedBox(modifier = Modifier.size(spacing.spaceXLarge)) {
                        Text(text = index)
                    }
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(spacing.spaceExtraExtraSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The pick goes to the caller first. It is then stored in the local
                        // country state and assigned in place to the working contact's country,
                        // and the menu reads its selection back from contact.country.
                        CountryExposedDropdownMenu(
                            expanded = countryExpanded,
                            availableCountries = countries,
                            selectedCountry = contact.country,
                            onCountrySelected = {
                                onCountryChange(it)
                                country = it
                                contact.country = it
                            },
                            modifier = Modifier.weight(1f),
                        )
                        // The options are the provinces mapped to their names in the same order,
                        // so the returned index maps straight back. For example, choosing the
                        // third name gives index 2, which selects provinces[2]. The label falls
                        // back to empty when the contact has no province.
                        SimpleDropdownMenu(
                            expanded = provinceExpanded,
                            spacing = spacing,
                            iconRes = R.drawable.ic_location,
                            optionList = provinces.map { it.name },
                            label = stringResource(R.string.province),
                            current = contact.province?.name ?: "",
                            onChangeIndex = {
                                onProvinceChange(provinces[it])
                                contact.province = provinces[it]
                            },
                            modifier = Modifier.weight(1f),
                        )
                        // Unlike a province pick, a city pick is not reported to the caller. It
                        // replaces contact with a copy that holds the new city.
                        SimpleDropdownMenu(
                            expanded = stateExpanded,
                            spacing = spacing,
                            iconRes = R.drawable.ic_location,
                            optionList = cities.map { it.name },
                            label = stringResource(R.string.city),
                            current = contact.city.name,
                            onChangeIndex = { contact = contact.copy(city = cities[it]) },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(spacing.spaceSmall))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weights 1 and 0.25, the field box gets 1/1.25, or 80 percent, of the
                    // row width left after spacing, and the phone-book label gets 20 percent.
                    ShapedBox(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        BasicTextField(
                            value = phoneNumber,
                            onValueChange = {
                                phoneNumber = it
                                contact = contact.copy(phoneNumber = it)
                            },
                            modifier = Modifier.weight(1f),
                            singleLine = true,
                        )
                    }
                    PhoneBookLabel(Modifier.weight(0.25f), onPhoneBookClick = { onPhoneBookClick() })
                }
                Spacer(modifier = Modifier.height(spacing.spaceLarge))
                // Confirm hands the current working contact to onContactChange and does not call
                // onDismiss itself. Cancel calls onDismiss.
                ActionButtons(
                    onConfirmClick = { onContactChange(contact) },
                    onCancelClick = onDismiss
                )
            }
        }
    }
}
