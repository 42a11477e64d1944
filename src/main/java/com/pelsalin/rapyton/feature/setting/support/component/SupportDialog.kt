/*
 * Shows a modal dialog with two stacked SupportDialogItem rows inside a card: a call row whose
 * label comes from the caller, and a cancel row. The cancel row reuses onDismissDialogClick, so
 * pressing back, tapping outside and tapping cancel all reach the same callback. Because Compose's
 * Dialog only reports a dismiss request, the caller must stop composing SupportDialog to actually
 * close it.
 */
package com.pelsalin.rapyton.feature.setting.support.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
fun SupportDialog(
    text: String,
    onSupportCallClick: () -> Unit,
    onDismissDialogClick: () -> Unit,
) {
    // Both dismiss flags send back presses and outside taps to onDismissDialogClick; nothing here
    // hides the dialog by itself.
    Dialog(
        onDismissRequest = onDismissDialogClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // Every card colour is transparent and the shadow is zero, so the card draws no fill or
        // elevation of its own around the rows.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .shadow(0.dp),
            shape = RoundedCornerShape(
                16.dp
            ),
            colors = CardColors(
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color.Transparent,
            )
        ) {
            // The 8.dp padding keeps the rows off the card edge, and spacedBy puts a 12.dp gap
            // between the two rows.
            Column(
                modifier = Modifier
                    .padding(
                        8.dp
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(
                    12.dp
                ),
            ) {
                // Only this row gets the phone icon and calls onSupportCallClick.
                SupportDialogItem(
                    text = text,
                    onButtonClicked = onSupportCallClick,
                    icon = {
                        Icon(
                            imageVector = Icons.Default.Call,
                            contentDescription = null,
                        )
                    },
                )
                // The label comes from resources, so only the call row's text is up to the caller.
                SupportDialogItem(
                    text = stringResource(
                        R.string.cancel
                    ),
                    onButtonClicked = onDismissDialogClick,
                )

            }

        }

    }
}


@Preview(
    showBackground = true
)
@Composable
fun CustomDialogPreview() {
    RapytonTheme {
        // The preview passes an empty label and no-op callbacks, so the call row shows only its
        // icon.
        SupportDialog(
            text = "",
            onSupportCallClick = {},
            onDismissDialogClick = {}
        )
    }
}
