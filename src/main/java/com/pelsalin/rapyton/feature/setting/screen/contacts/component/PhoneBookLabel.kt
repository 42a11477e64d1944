/*
 * Shows the phone book label in the primary colour and titleSmall style, and calls
 * onPhoneBookClick when it is tapped.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R

@Composable
fun PhoneBookLabel(
    modifier: Modifier = Modifier,
    onPhoneBookClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.phone_book_label),
        modifier = modifier.clickable(onClick = onPhoneBookClick),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}
