/*
 * Renders one phone entry of a contact as a horizontal row: an index badge, the number with the
 * contact's code beside it, and an edit icon. Tapping the icon hands the contact and index back to
 * the caller, then fires the dialog callback. The row keeps no state of its own, and all spacing
 * comes from the LocalSpacing theme values.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * The index is both shown in the badge and passed back on edit, so callers should pass the same
 * value they use to look up the phone. onSelectedPhoneChanged defaults to a no-op, so callers may
 * omit it.
 */
@Composable
fun PhoneNumberRow(
    index: Int,
    contact: Contact,
    phoneNumber: String,
    onSelectedPhoneNumberChanged: (Contact) -> Unit,
    onSelectedPhoneChanged: (Int) -> Unit = {},
    onRegisterDialogVisibilityChanged: () -> Unit
) {
    val spacing = LocalSpacing.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall)
    ) {
        ShapedBox(
            modifier = Modifier
                .size(spacing.spaceXLarge)
        ) {
            // The index is printed as given with no offset, so an index of 0 shows "0".
            Text(
                text = index.toString(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground
            )
        }
        // Weight 1 gives this box all the width left by the two fixed-size boxes, so a long number
        // cannot push the edit icon out of the row.
        ShapedBox(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing.spaceSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighting the number lets the code keep its natural width while the number takes
                // the rest.
                Text(
                    text = phoneNumber,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                Text(
                    text = contact.code,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.tertiaryContainer,
                )
            }
        }

        ShapedBox(
            modifier = Modifier
                .size(spacing.spaceXLarge)
        ) {
            // The click target is the icon itself at its spaceMidMedium size, not the larger
            // surrounding box.
            Icon(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = "Edit",
                modifier = Modifier
                    .size(spacing.spaceMidMedium)
                    .clickable {
                        // Select this contact and phone, then open the register dialog for editing
                        onSelectedPhoneNumberChanged(contact)
                        onSelectedPhoneChanged(index)
                        // This runs last, after both selection callbacks, so the caller already
                        // holds the selection when the dialog state changes.
                        onRegisterDialogVisibilityChanged()
                    }
            )
        }
    }

}
