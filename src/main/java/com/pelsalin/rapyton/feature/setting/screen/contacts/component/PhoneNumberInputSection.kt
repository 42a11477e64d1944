/*
 * Composable that draws one contact's phone entry: a label, a row with the entry's index and a
 * country dropdown, then a row with the number field and a phone book button. It holds no state of
 * its own. The caller owns both menu-open flags and the number, and is told of changes through
 * callbacks. The same country list and onCountrySelected go to the dropdown and to the number
 * field, so a country picked in either place is reported through one callback.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import unnamed.CountryExposedDropdownMenu

/**
 * The selected country is always read from contact.country. The caller must update the contact
 * after onCountrySelected, or the new choice never shows.
 */
@Composable
fun PhoneNumberInputSection(
    index: String,
    contact: Contact,
    phoneNumber: String,
    expanded: MutableState<Boolean>,
    codeExpanded: MutableState<Boolean>,
    countries: List<Country>,
    onCountrySelected: (Country) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onPhoneBookClick: () -> Unit
) {
    val spacing = LocalSpacing.current

    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.phone_number_label),
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(Modifier.height(spacing.spaceExtraSmall))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall)
        ) {
            // A fixed square of spaceXLarge per side, so the index badge keeps the same width
            // whatever text it shows.
            ShapedBox(
                modifier = Modifier.size(spacing.spaceXLarge)
            ) {
                Text(
                    text = index,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // weight(1f) gives the dropdown all the row width left after the badge and the
            // spacedBy gap.
            CountryExposedDropdownMenu(
                expanded = expanded,
                availableCountries = countries,
                selectedCountry = contact.country,
                onCountrySelected = onCountrySelected,
                modifier = Modifier.weight(1f)
            )
        }

        Spacer(Modifier.height(spacing.spaceSmall))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall)
        ) {
            // The 0.75 and 0.25 weights split the width left after the gap three to one, so the
            // field gets three quarters and the phone book box one quarter.
            PhoneNumberInputField(
                phoneNumber = phoneNumber,
                contact = contact,
                onPhoneNumberChange = onPhoneNumberChange,
                codeExpanded = codeExpanded,
                countries = countries,
                onCountrySelected = onCountrySelected,
                modifier = Modifier.weight(0.75f)
            )

            ShapedBox(
                modifier = Modifier.weight(0.25f)
            ) {
                PhoneBookLabel(onPhoneBookClick = { onPhoneBookClick() })
            }
        }
    }
}
