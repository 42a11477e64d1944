/*
 * Renders a phone number entry row inside ShapedBox: a single-line text field shows the caller's
 * phoneNumber and reports edits through onPhoneNumberChange, and the contact's country code
 * follows it in light text.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.domain.models.responseModels.contacts.Country
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.textLight

/**
 * The field holds no text of its own, so the caller must write each value from onPhoneNumberChange
 * back into phoneNumber, or typed characters vanish on recomposition.
 */
@Composable
fun PhoneNumberInputField(
    phoneNumber: String,
    contact: Contact,
    onPhoneNumberChange: (String) -> Unit,
    codeExpanded: MutableState<Boolean>,
    countries: List<Country>,
    onCountrySelected: (Country) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = LocalSpacing.current
    ShapedBox(
        modifier = modifier
    ) {

        // Children are centered vertically and separated by spacing.spaceSmall.
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weight 1f gives the field all width left after the code text, and KeyboardType.Phone
            // requests a phone keypad.
            BasicTextField(
                value = phoneNumber,
                onValueChange = onPhoneNumberChange,
                modifier = Modifier.weight(1f),
                textStyle = MaterialTheme.typography.bodyMedium,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone
                ),
                maxLines = 1
            )
            // The displayed code comes from contact.country, not from phoneNumber.
            Text(
                text = contact.country.code,
                color = textLight,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
