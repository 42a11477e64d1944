/*
 * Shows a modal bottom sheet listing fixed technical details of a device, with a close button, a
 * warning badge and a card of title and value rows. Whether the sheet is shown is decided by a
 * shared MutableState<Boolean>: the caller sets it true to open the sheet, and the sheet sets it
 * false when dismissed. A swipe or scrim tap clears the flag at once, while the close button first
 * animates the sheet out and then clears the flag. The preview toggles the same flag from a
 * clickable text.
 */
package com.pelsalin.rapyton.feature.addUserDevice.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

import kotlinx.coroutines.launch

/**
 * With the default argument the sheet owns a fresh flag that starts false, and nothing here sets
 * it true, so a caller must pass its own state to ever open the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceInfoBottomSheet(
    showBottomSheet: MutableState<Boolean> = remember { mutableStateOf(false) }
) {

    val spacing = LocalSpacing.current
    // hide() is a suspend function, so the close button needs a scope tied to this composition to
    // run it from a click handler.
    val coroutineScope = rememberCoroutineScope()

    // The state is remembered outside the if, so it exists before the sheet opens and keeps its
    // value across recompositions.
    val sheetState = rememberModalBottomSheetState()
    // The sheet is in composition only while the flag is true, and setting the flag false removes
    // it.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            dragHandle = { BottomSheetDefaults.DragHandle() },
            onDismissRequest = { showBottomSheet.value = false },
            sheetState = sheetState
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IconButton(
                    onClick = {
                        // Animate the sheet out before removing it from composition
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also runs when the launch is cancelled, so the
                            // flag is cleared only if the sheet really ended up hidden; an
                            // interrupted hide leaves the sheet open and the flag true.
                            if (!sheetState.isVisible) {
                                showBottomSheet.value = false
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = spacing.spaceMedium)
                        .align(Alignment.End)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cancel),
                        contentDescription = null
                    )
                }
                // The fixed size and circle background make a round badge, and the inner padding,
                // applied after the background, shrinks the icon inside the circle without
                // shrinking the circle.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(spacing.spaceXXLarge)
                        .background(color = MaterialTheme.colorScheme.outline, shape = CircleShape)
                        .padding(spacing.spaceSmall)
                ) {
                    Icon(painter = painterResource(id = R.drawable.ic_warning), contentDescription = null)
                }
                Text(
                    stringResource(R.string.technical_device_info),
                    style = MaterialTheme.typography.titleLarge
                )
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing.spaceMedium),
                    shape = MaterialTheme.shapes.medium,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.background,
                    ),
                    elevation = CardDefaults.elevatedCardElevation(defaultElevation = spacing.spaceExtraExtraSmall),
                ) {
                    Column(
                        modifier = Modifier.padding(spacing.spaceMedium),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Titles come from string resources, but each value is a literal and is
                        // not localized.
                        DeviceModelItem(
                            title = stringResource(R.string.manufacturer),
                            value = "Rapyton"
                        )
                        // Dividers go only between rows, so the four rows get three dividers.
                        Divider()
                        DeviceModelItem(
                            title = stringResource(R.string.model),
                            value = "KS-408"
                        )
                        Divider()
                        DeviceModelItem(
                            title = stringResource(R.string.ultrasonic_frequency),
                            value = "55 kHz"
                        )
                        Divider()
                        DeviceModelItem(
                            title = stringResource(R.string.information),
                            value = "Place device in a cold and dry place"
                        )
                    }
                }
                Spacer(modifier = Modifier.padding(vertical = spacing.spaceMedium))
            }
        }
    }
}

@Composable
private fun Divider() {
    val spacing = LocalSpacing.current
    // Thickness reuses the smallest spacing token, the same one used for the card's elevation.
    HorizontalDivider(
        modifier = Modifier.padding(vertical = spacing.spaceSmall),
        thickness = spacing.spaceExtraExtraSmall,
        color = MaterialTheme.colorScheme.outline
    )
}

@Composable
private fun DeviceModelItem(title: String, value: String) {
    Text(title, style = MaterialTheme.typography.titleMedium)
    Text(
        value,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
@PreviewLightDark
fun DeviceInfoBottomSheetPreview() {
    // The flag starts false, so the preview first shows only the text, and each click flips the
    // flag to open or close the sheet.
    val showBottomSheet = remember { mutableStateOf(false) }
    RapytonTheme {
        Text(
            "Show bottom sheet",
            modifier = Modifier.clickable { showBottomSheet.value = !showBottomSheet.value }
        )
        DeviceInfoBottomSheet(showBottomSheet)
    }
}
