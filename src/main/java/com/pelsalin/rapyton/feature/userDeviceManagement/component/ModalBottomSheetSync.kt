/*
 * Two bottom sheets for the device sync flow: one reports a sync or access error, the other asks
 * the user to confirm syncing. The error sheet owns no visibility state of its own; it reads and
 * writes a MutableState supplied by the caller, so closing it flips the caller's flag. The
 * confirmation sheet is shown whenever it is composed. Its checkbox value comes from
 * UserDeviceManagementState, and changes go back through UserDeviceManagementAction, so the
 * caller's state holder drives what the user sees.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelsalin.domain.usecases.userDevice.SyncSate
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementAction
import com.pelsalin.rapyton.feature.userDeviceManagement.UserDeviceManagementState
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun ModalBottomSheetDeviceSyncError(
    showModal: MutableState<Boolean>,
    syncState: SyncSate?
) {
    // remember hands back the very MutableState object passed in, so setting showBottomSheet to
    // false writes straight into the caller's showModal. remember keeps the first object it was
    // given, so a different MutableState passed on a later recomposition is ignored.
    var showBottomSheet by remember { showModal }
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    // When the flag is false this Column is empty and nothing is drawn. Setting the caller's state
    // back to true shows the sheet again.
    Column {
        if (showBottomSheet) {
            // Swiping or tapping outside runs onDismiss, which clears the shared flag exactly as
            // the close icon does.
            ModalBottomSheetLayout(
                onDismiss = { showBottomSheet = false },
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(spacing.spaceMidMedium),
                        horizontalAlignment = Alignment.CenterHorizontally,

                        ) {
                        // Inside a column that centres its children, align(End) pushes only this
                        // close icon to the right edge.
                        Image(
                            modifier = Modifier
                                .align(Alignment.End)
                                .clickable {
                                    // This writes to the same state as onDismiss, so the sheet and
                                    // the caller's flag close together.
                                    showBottomSheet = false
                                },
                            painter = painterResource(id = R.drawable.ic_close_square),
                            contentDescription = "close"
                        )
                        // The image is decorative, so a null contentDescription leaves it out of
                        // accessibility announcements.
                        Image(
                            painter = painterResource(id = R.drawable.ic_error_circle),
                            contentDescription = null,
                            modifier = Modifier.size(spacing.spaceXXXLarge)
                        )
                        // The title puts a label into the error_of format string. It uses the sync
                        // label only when syncState equals SyncSate.Sync, and access_error
                        // otherwise. For example, a null syncState gives the access_error label.
                        Text(
                            text = context.getString(
                                R.string.error_of,
                                context.getString(if (syncState == SyncSate.Sync) R.string.sync else R.string.access_error)
                            ),
                            modifier = Modifier.padding(top = spacing.spaceMedium),
                            style = MaterialTheme.typography.titleLarge,
                            color = MaterialTheme.colorScheme.onBackground
                        )


                        // This text checks SyncSate.Sync, like the title. With Sync it is filled
                        // with the synced label; any other value shows access_error.
                        Text(
                            text = context.getString(
                                R.string.modal_device_activation_error_description_text,
                                context.getString(
                                    if (syncState == SyncSate.Sync) {
                                        // The description uses the synced label here, while the
                                        // title and button use sync.
                                        R.string.synced
                                    } else {
                                        R.string.access_error
                                    }
                                )
                            ),
                            modifier = Modifier.padding(
                                top = spacing.spaceMidSmall,
                                start = spacing.spaceMidSmall,
                                end = spacing.spaceMidSmall
                            ),
                            style = MaterialTheme.typography.bodyMedium,
                            lineHeight = 24.sp,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colorScheme.onBackground
                        )

                        // The button text always fills active_the_device with the sync label,
                        // whatever syncState holds.
                        AnikActionButton(
                            modifier = Modifier
                                .padding(top = spacing.spaceMidLarge, bottom = spacing.spaceMidLarge)
                                .height(spacing.spaceXXLarge)
                                .fillMaxWidth(),
                            text = context.getString(R.string.active_the_device,context.getString(R.string.sync)),
                            onClick = { }
                        )
                    }
                }
            )
        }
    }
}

/**
 * The caller decides whether to compose this sheet at all, and removes it by reacting to
 * onDismiss. The sheet itself keeps no visibility flag.
 */
@Composable
fun BottomSheetDeviceSyncActivationType(
    onActivateClick: () -> Unit,
    onDismiss: () -> Unit,
    state: UserDeviceManagementState,
    action: (UserDeviceManagementAction) -> Unit
) {
    val context = LocalContext.current
    val spacing = LocalSpacing.current
    // onDismiss is passed straight through, so a swipe-away and the close icon below lead to the
    // same callback.
    ModalBottomSheetLayout(
        onDismiss = onDismiss,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {
                // This close icon calls the same onDismiss that the sheet layout receives.
                Image(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable{onDismiss.invoke()},
                    painter = painterResource(id = R.drawable.ic_close_square),
                    contentDescription = "close"
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_active_circle),
                    contentDescription = null,
                    modifier = Modifier.size(spacing.spaceXXXLarge)
                )
                Text(
                    text = stringResource(R.string.are_you_sure_of_syncing_the_device),
                    modifier = Modifier.padding(top = spacing.spaceMedium),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spacing.spaceMidMedium),
                    verticalAlignment = Alignment.CenterVertically,

                    ) {
                    // weight(1f) gives the label all the width the checkbox does not use, which
                    // keeps the checkbox at the row's right edge.
                    Text(
                        text = context.getString(R.string.always_sync_device),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onBackground,
                        modifier = Modifier
                            .weight(1f)
                    )
                    // The checkbox is controlled. Its ticked state comes only from
                    // state.isSynCheckBoxChecked, and a tap just sends OnSyncCheckBoxClick with
                    // the requested value. The box changes only after whatever handles that action
                    // updates the state. If the action is not handled, the tick stays as it was.
                    Checkbox(
                        checked = state.isSynCheckBoxChecked,
                        onCheckedChange = {
                            action(UserDeviceManagementAction.OnSyncCheckBoxClick(it))
                        }
                    )
                }

                // onActivateClick takes no arguments, so the checkbox choice does not pass through
                // this button. Any code that needs it has to read it from the state.
                AnikActionButton(
                    modifier = Modifier
                        .padding(top = spacing.spaceMidLarge, bottom = spacing.spaceMidLarge)
                        .height(spacing.spaceXXLarge)
                        .fillMaxWidth(),
                    text = stringResource(R.string.sync_the_device),
                    onClick = onActivateClick
                )

            }
        }
    )
}
