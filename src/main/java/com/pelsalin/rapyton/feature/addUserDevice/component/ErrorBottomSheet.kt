/*
 * Shows an error message in a modal bottom sheet: an icon, a title, a centred body text and up to
 * two buttons side by side. The caller owns a Boolean MutableState that decides whether the sheet
 * is shown. The caller sets it to true to open the sheet, and the sheet's dismiss handler sets it
 * back to false. The preview composable wires four such states to clickable labels, one for each
 * error variant.
 */
package com.pelsalin.rapyton.feature.addUserDevice.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Each button appears only when its text is non-null, so passing null for both leaves the row
 * empty. With the default showBottomSheet the state starts false, and this function only ever
 * writes false to it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorBottomSheet(
    showBottomSheet: MutableState<Boolean> = remember { mutableStateOf(false) },
    @DrawableRes icon: Int = R.drawable.ic_warning,
    title: String,
    body: String,
    textButton: String?,
    outlinedTextButton: String?
) {
    // Spacing values come from the theme's composition local, so all gaps and the icon size follow
    // whichever spacing set encloses this call.
    val spacing = LocalSpacing.current
    // The sheet state is remembered outside the if block, so it survives while the sheet is hidden
    // and the call order of remember stays the same whether or not the sheet shows.
    val sheetState = rememberModalBottomSheetState()
    // When the flag is false nothing is emitted at all, so the sheet leaves composition instead of
    // being hidden in place.
    if (showBottomSheet.value) {
        // A swipe down, a scrim tap or back press calls onDismissRequest, which clears the shared
        // flag; the next recomposition then skips this block.
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet.value = false
            },
            sheetState = sheetState,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            // Sheet content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.spaceMedium),
                verticalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative and read only the title and body.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(spacing.spaceXXLarge)
                )
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge
                )
                // fillMaxWidth together with TextAlign.Center centres each wrapped line of the
                // body across the sheet, not only the text block.
                Text(
                    text = body,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge
                )
                // Both buttons carry weight 1f, so when both are present they split the row's
                // width equally; with one present it takes the weighted space alone.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(space = spacing.spaceMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null textButton removes the filled button rather than showing an empty
                    // one.
                    if (textButton != null) {
                        AnikActionButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(weight = 1f),
                            text = textButton,
                            onClick = {

                            }
                        )
                    }
                    if (outlinedTextButton != null) {
                        AnikOutlineButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(weight = 1f),
                            text = outlinedTextButton,
                            onClick = {

                            }
                        )
                    }
                }
                // Vertical padding on a Spacer applies on both sides, so the bottom gap is twice
                // spaceMedium, plus the spaceMedium that spacedBy adds before it; with spaceMedium
                // at 16.dp that is 48.dp below the buttons.
                Spacer(modifier = Modifier.padding(vertical = spacing.spaceMedium))
            }

        }
    }
}

/**
 * Each of the four sheets is composed on every pass, but each renders only while its own flag is
 * true.
 */
@Composable
fun ErrorBottomSheetPreview() {
    // Each sheet needs its own state; if they shared one, a single tap would open all four at
    // once.
    val showBottomSheet1 = remember { mutableStateOf(false) }
    val showBottomSheet2 = remember { mutableStateOf(false) }
    val showBottomSheet3 = remember { mutableStateOf(false) }
    val showBottomSheet4 = remember { mutableStateOf(false) }
    // Wrapping in RapytonTheme supplies the LocalSpacing and typography that ErrorBottomSheet
    // reads.
    RapytonTheme {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Show the sheet when the user taps on the button ↓
            Text(text = "Show bottom sheet1", modifier = Modifier.clickable {
                // Setting the flag to true triggers recomposition, and the matching
                // ErrorBottomSheet then enters its if block and shows.
                showBottomSheet1.value = true
            })
            // Show the sheet when the user taps on the button ↓
            Text(text = "Show bottom sheet2", modifier = Modifier.clickable {
                showBottomSheet2.value = true
            })
            // Show the sheet when the user taps on the button ↓
            Text(text = "Show bottom sheet3", modifier = Modifier.clickable {
                showBottomSheet3.value = true
            })// Show the sheet when the user taps on the button ↓
            Text(text = "Show bottom sheet4", modifier = Modifier.clickable {
                // Only the access error sheet opens here; dismissing it writes false back to this
                // same state, so the label can reopen it.
                showBottomSheet4.value = true
            })
            //Connection Error Bottom Sheet
            ErrorBottomSheet(
                showBottomSheet = showBottomSheet1,
                icon = R.drawable.ic_connection_error,
                title = stringResource(id = R.string.connection_error),
                body = stringResource(id = R.string.connection_error_description),
                textButton = stringResource(id = R.string.retry),
                outlinedTextButton = stringResource(id = R.string.modal_password_error_btn_text)
            )
            //Network Error Bottom Sheet
            ErrorBottomSheet(
                showBottomSheet = showBottomSheet2,
                icon = R.drawable.ic_network_error,
                title = stringResource(id = R.string.network_error),
                body = stringResource(id = R.string.modal_network_error_description_text),
                textButton = stringResource(id = R.string.modal_password_error_btn_text),
                outlinedTextButton = null
            )
            //Password Error Bottom Sheet
            ErrorBottomSheet(
                showBottomSheet = showBottomSheet3,
                icon = R.drawable.ic_password_error,
                title = stringResource(id = R.string.modal_password_error_text),
                body = stringResource(id = R.string.modal_password_error_description_text),
                textButton = stringResource(id = R.string.modal_password_error_btn_text),
                outlinedTextButton = null
            )
            //Access Error Bottom Sheet
            ErrorBottomSheet(
                showBottomSheet = showBottomSheet4,
                icon = R.drawable.ic_access_error,
                title = stringResource(id = R.string.access_error),
                body = stringResource(id = R.string.access_error_description),
                textButton = stringResource(id = R.string.modal_password_error_btn_text),
                outlinedTextButton = null
            )
        }
    }

}
