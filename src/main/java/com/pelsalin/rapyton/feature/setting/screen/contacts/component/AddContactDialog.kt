/*
 * Shows a full-screen dialog that lists contacts, narrows them by a name search and lets the user
 * pick exactly one. The search text and the current pick are remembered state local to the dialog.
 * Each keystroke recomputes the filtered list. Each tap on a row or its checkbox replaces the pick
 * and reports it through onSelectedContactChange. Confirm hands the current pick to onConfirm,
 * while the close header, the cancel button and a back press all call onDismiss.
 */
package com.pelsalin.rapyton.feature.setting.screen.contacts.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.pelsalin.domain.models.responseModels.contacts.Contact
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.app_setting.component.modal.ActionButtons
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.gray_100

@Composable
fun AddContactDialog(
    contacts: List<Contact>,
    selectedContacts: Contact,
    onSelectedContactChange: (Contact) -> Unit,
    onConfirm: (Contact) -> Unit,
    onDismiss: () -> Unit,
) {
    // The search text survives recomposition but starts empty each time the dialog enters
    // composition.
    var searchText by remember { mutableStateOf("") }
    // This is recomputed on every recomposition, not remembered. It is a case-insensitive
    // substring match on the name only. An empty search keeps every contact because any string
    // contains "". For example, "an" keeps both "Anna" and "Dan".
    val filteredContacts = contacts.filter {
        it.name.contains(searchText, ignoreCase = true)
    }
    // remember has no key, so this takes selectedContacts only on first composition. Later changes
    // to that parameter by the caller do not reset it. This local value is what the checkboxes
    // show and what confirm sends.
    var selectedItems by remember { mutableStateOf(selectedContacts) }
    val spc = LocalSpacing.current

    // With usePlatformDefaultWidth set to false, the Column below can fill the whole screen
    // instead of being held to the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss, properties =
            DialogProperties(
                dismissOnBackPress = true,
                usePlatformDefaultWidth = false
            )
    ) {
        // The two padding calls stack, so the bottom edge gets spaceMedium plus spaceLarge.
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(spc.spaceMedium)
                .padding(bottom = spc.spaceLarge)
        ) {
            // The header's close action goes to the same onDismiss as a back press, so the caller
            // sees no difference between the two.
            ModalHeaderWithBack(
                onCloseClick = { onDismiss() },
                textRes = R.string.phone_book_label
            )
            Spacer(modifier = Modifier.height(spc.spaceSmall))
            Column(
                modifier = Modifier.padding(horizontal = spc.spaceSmall),
            ) {
                // The container and indicator colors are transparent, so the gray_100 rounded
                // background drawn by the modifier is the visible shape of the field.
                OutlinedTextField(
                    value = searchText,
                    onValueChange = { searchText = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(gray_100, MaterialTheme.shapes.small),
                    textStyle = MaterialTheme.typography.bodyMedium,
                    placeholder = {
                        Text(
                            text = "Search",
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null
                        )
                    },
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onBackground,
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                // weight(1f) gives the list only the height left over inside the Column. This
                // keeps the action buttons below it on screen however many contacts match.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // Items are given no key, so rows are tracked by position and shift when the
                    // filter changes.
                    items(filteredContacts) { contact ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Local state is set before the callback, so this row's
                                    // checkbox turns on at once. The caller receives the same
                                    // contact. Tapping the row that is already picked picks it
                                    // again and fires the callback again; there is no way to clear
                                    // the pick.
                                    selectedItems = contact
                                    onSelectedContactChange(selectedItems)
                                }
                                .padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(spc.spaceExtraSmall),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(spc.spaceExtraSmall)
                            ) {
                                Text(
                                    text = contact.name,
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onBackground,
                                )
                                Text(
                                    text = contact.phoneNumber,
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onBackground,
                                )
                            }
                            // checked compares with ==, so it follows Contact's equals.
                            // onCheckedChange ignores the new value and always selects this
                            // contact, so tapping a checked box does not uncheck it.
                            Checkbox(
                                checked = selectedItems == contact,
                                onCheckedChange = {
                                    selectedItems = contact
                                    onSelectedContactChange(selectedItems)
                                },
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // If the user tapped nothing, onConfirm receives the initial selectedContacts.
                // Confirming does not call onDismiss here, so closing the dialog after a confirm
                // is left to the caller.
                ActionButtons(
                    onConfirmClick = { onConfirm(selectedItems) },
                    onCancelClick = onDismiss
                )
            }
        }
    }
}
