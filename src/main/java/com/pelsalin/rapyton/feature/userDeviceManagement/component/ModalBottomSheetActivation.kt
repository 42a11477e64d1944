/*
 * Two Compose bottom sheets tied to a device's ArmState, each built on ModalBottomSheetLayout with
 * a close icon, an icon, a title and an AnikActionButton. Every label is chosen by a when over
 * armState, whose else branch also covers a null state and falls back to R.string.access_error.
 * BottomSheetDeviceActivationError holds its visibility in the MutableState handed in by the
 * caller and clears it itself when dismissed. BottomSheetDeviceActivationType holds no state: it
 * is shown whenever it is composed, and it reports closing and confirming through the caller's
 * callbacks.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelsalin.domain.usecases.userDevice.ArmState
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * Shows an error sheet for a failed arm-state change, adding an error icon and a description line
 * to the title. Because the visibility flag is the caller's MutableState, the caller opens the
 * sheet by setting it to true, and this composable closes it by writing false back.
 */
@Composable
fun BottomSheetDeviceActivationError(
    showModal: MutableState<Boolean>,
    armState: ArmState?
) {
    // remember returns the caller's own showModal object, so writes through this delegate change
    // the caller's state directly. It is cached on first composition, so a different MutableState
    // passed in later is not picked up.
    var showBottomSheet by remember { showModal }
    // The Context resolves the formatted resource strings below with getString.
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sheet stays in composition only while the flag is true; both the sheet's dismiss and
        // the close icon set it to false.
        if (showBottomSheet) {
            ModalBottomSheetLayout(
                onDismiss = { showBottomSheet = false },
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(spacing.spaceMidMedium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // align(Alignment.End) overrides the column's centered alignment, so only
                        // this icon sits at the trailing edge.
                        Image(
                            painter = painterResource(id = R.drawable.ic_close_square),
                            contentDescription = "close",
                            modifier = Modifier
                                .align(Alignment.End)
                                .clickable { showBottomSheet = false }
                        )
                        // Unlike the confirmation sheet, this icon does not depend on armState.
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_error_circle,
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(spacing.spaceXXXLarge)

                        )
                        // The title fills R.string.error_of with the verb-form string for the
                        // state. For example, Disarm inserts R.string.de_activate, and null
                        // inserts R.string.access_error.
                        Text(
                            text = context.getString(
                                R.string.error_of, when (armState) {
                                    ArmState.Arm -> context.getString(R.string.activate)
                                    ArmState.Disarm -> context.getString(R.string.de_activate)
                                    ArmState.Pream -> context.getString(R.string.mid_activate)
                                    else -> context.getString(R.string.access_error)
                                }
                            ),
                            modifier = Modifier.padding(top = spacing.spaceMedium),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.titleLarge
                        )
                        // The description uses the adjective-form strings (active, de_active,
                        // mid_active) rather than the title's verb forms, inserted into
                        // modal_device_activation_error_description_text.
                        Text(
                            text = context.getString(
                                R.string.modal_device_activation_error_description_text,
                                when (armState) {
                                    ArmState.Arm -> context.getString(R.string.active)
                                    ArmState.Disarm -> context.getString(R.string.de_active)
                                    ArmState.Pream -> context.getString(R.string.mid_active)
                                    else -> context.getString(R.string.access_error)
                                }
                            ),
                            modifier = Modifier.padding(
                                start = spacing.spaceMidSmall,
                                end = spacing.spaceMidSmall,
                                top = spacing.spaceMidSmall
                            ),
                            color = MaterialTheme.colorScheme.onBackground,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp,
                            style = MaterialTheme.typography.bodyMedium
                        )

                        // Here the when yields a resource id that is resolved by a single
                        // getString, then placed into R.string.active_the_device. This gives the
                        // same text as calling getString in each branch.
                        AnikActionButton(
                            modifier = Modifier
                                .padding(
                                    top = spacing.spaceMidLarge,
                                    bottom = spacing.spaceMidLarge
                                )
                                .height(spacing.spaceXXLarge)
                                .fillMaxWidth(),
                            text = context.getString(
                                R.string.active_the_device,
                                context.getString(
                                    when (armState) {
                                        ArmState.Arm -> R.string.active
                                        ArmState.Disarm -> R.string.de_active
                                        ArmState.Pream -> R.string.mid_active
                                        else -> R.string.access_error
                                    }
                                )
                            ),
                            onClick = {}
                        )
                    }

                })
        }
    }

}


/**
 * The caller decides when this confirmation sheet exists by composing it or not. Any close action
 * calls onDismiss, and the button calls onActivateClick. Nothing here changes state.
 */
@Composable
fun BottomSheetDeviceActivationType(
    onActivateClick: () -> Unit,
    onDismiss: () -> Unit,
    armState: ArmState?
) {
    // Context and spacing are read once per composition and captured by the sheet content below.
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // onDismiss is passed straight to the sheet, so swiping or tapping outside reaches the
        // same callback as the close icon.
        ModalBottomSheetLayout(
            onDismiss = onDismiss,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This close icon also calls onDismiss, so the caller gets a single signal for
                    // both ways of closing.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_square),
                        contentDescription = "close",
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable { onDismiss() }
                    )
                    // The icon follows the state: Arm, Disarm and Pream each map to their own
                    // circle drawable, and null or any other value shows ic_error_circle.
                    Image(
                        painter = painterResource(
                            id = when (armState) {
                                ArmState.Arm -> R.drawable.ic_active_circle
                                ArmState.Disarm -> R.drawable.ic_de_active_circle
                                ArmState.Pream -> R.drawable.ic_mid_active_circle
                                else -> R.drawable.ic_error_circle
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(spacing.spaceXXXLarge)

                    )
                    // The question string takes the verb form of the target state. For example,
                    // Pream inserts R.string.mid_activate into are_you_sure_of_setting_the_device.
                    Text(
                        text = context.getString(
                            R.string.are_you_sure_of_setting_the_device,
                            when (armState) {
                                ArmState.Arm -> context.getString(R.string.activate)
                                ArmState.Disarm -> context.getString(R.string.de_activate)
                                ArmState.Pream -> context.getString(R.string.mid_activate)
                                else -> context.getString(R.string.access_error)
                            }
                        ),
                        modifier = Modifier.padding(top = spacing.spaceMedium),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The button only calls onActivateClick; it does not dismiss the sheet, so the
                    // caller must stop composing it after confirming if it should close.
                    AnikActionButton(
                        modifier = Modifier
                            .padding(
                                top = spacing.spaceMidLarge,
                                bottom = spacing.spaceMidLarge
                            )
                            .height(spacing.spaceXXLarge)
                            .fillMaxWidth(),
                        text = context.getString(
                            R.string.active_the_device, context.getString(
                                when (armState) {
                                    ArmState.Arm -> R.string.active
                                    ArmState.Disarm -> R.string.de_active
                                    ArmState.Pream -> R.string.mid_active
                                    else -> R.string.access_error
                                }
                            )
                        ),
                        onClick = onActivateClick
                    )
                }

            })
    }


}
