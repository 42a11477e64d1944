/*
 * Shows an edit sheet for one remote: a close icon, a title, a single-line text field and confirm
 * and cancel buttons. The field starts from the selected remote item's detail and is edited in
 * local remembered state. Only the confirm button sends that text upward, as
 * RemoteAction.OnUpdateRemoteItem through onAction. The close icon and the cancel button both call
 * onDismiss without sending anything. Confirm does not call onDismiss, so the sheet stays open
 * unless the caller closes it after handling the action.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.feature.setting.screen.remotes.RemoteAction
import com.pelsalin.rapyton.feature.setting.screen.remotes.RemotesState
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

@Composable
fun ModalRemote(
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    state : RemotesState,
    onAction: (RemoteAction) -> Unit,
) {

    val spacing = LocalSpacing.current
    // The initial value is read only once, at first composition, because remember has no keys. If
    // state.selectedRemoteItem changes while the sheet stays composed, the field keeps the old
    // text. A null selected item starts the field empty.
    val remoteName = remember {
        mutableStateOf(state.selectedRemoteItem?.detail ?: "")
    }

    // The sheetState and onDismiss passed to ModalRemote go straight to the sheet layout, so a
    // caller supplying its own SheetState controls this same sheet.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The padding comes before clickable, so the tap area covers only the icon and not
                // its padding. Tapping it takes the same path as the cancel button.
                Icon(
                    painter = painterResource(R.drawable.ic_close_square),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            top = spacing.spaceMedium,
                            end = spacing.spaceMedium
                        )
                        .clickable { onDismiss() },
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.Clearremote),
                    modifier = Modifier.padding(bottom = spacing.spaceMidSmall),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The label's start padding, spaceMidMedium, matches the text field box below so the
            // two line up on the left.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing.spaceMidMedium, top = spacing.spaceSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = stringResource(R.string.remote_name),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The box is clipped before its border, so its content corners follow shapes.small.
            // Its border uses spaceExtraExtraExtraSmall for width, and the TextField inside draws
            // its own 1.dp border with the same colour and shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.spaceMidMedium,
                        top = spacing.spaceSmall,
                        end = spacing.spaceMidMedium,
                        bottom = spacing.spaceMedium
                    )
                    .clip(shapes.small)
                    .border(
                        spacing.spaceExtraExtraExtraSmall,
                        MaterialTheme.colorScheme.onSurfaceVariant,
                        shapes.small
                    ),
            ) {
                // Every keystroke is written to remoteName, which recomposes the field. The text
                // is not trimmed or checked, so empty or blank input reaches confirm unchanged.
                // Setting focusedIndicatorColor to the background colour hides the underline while
                // the field is focused; the unfocused indicator keeps its default colour.
                TextField(
                    value = remoteName.value,
                    onValueChange = { newText ->
                        remoteName.value = newText
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shapes.small)
                        .border(
                            1.dp, MaterialTheme.colorScheme.onSurfaceVariant, shapes.small
                        ), textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400
                    ), singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onBackground,
                        unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                        focusedContainerColor = MaterialTheme.colorScheme.background,
                        unfocusedContainerColor = MaterialTheme.colorScheme.background,
                        focusedIndicatorColor = MaterialTheme.colorScheme.background
                    )
                )

            }
            // This spacer adds to the box's own bottom padding, so the gap above the buttons is
            // spaceMedium plus the row's vertical padding.
            Spacer(modifier = Modifier.height(spacing.spaceMedium))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = spacing.spaceMidMedium,
                        vertical = spacing.spaceMedium
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so each gets half of the row's width. Each also has
                // spaceExtraSmall of inner padding on the facing side, which gives a gap of twice
                // that between them. On click, the current remoteName.value is read and sent as
                // the update action.
                AnikActionButton(
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .weight(1f)
                        .padding(end = spacing.spaceExtraSmall),
                    text = stringResource(R.string.confirm),
                    onClick = {

                        onAction(RemoteAction.OnUpdateRemoteItem(remoteName.value))

                    }
                )
                // Cancel discards any edits, because remoteName is local to this composable and is
                // never passed to onAction on this path. The button's container and content
                // colours come from the theme's surface and onTertiary colours.
                AnikOutlineButton(
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .weight(1f)
                        .padding(start = spacing.spaceExtraSmall),
                    text = stringResource(R.string.cancel),
                    onClick = { onDismiss() },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onTertiary
                    )
                )

            }
            // This spacer keeps the buttons clear of the sheet's lower edge.
            Spacer(modifier = Modifier.height(spacing.spaceLarge))



        }
    }
}
/**
 * The preview draws the sheet with a default RemotesState and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun ModalRemotePreview() {
    RapytonTheme {
        // sheetState falls back to rememberModalBottomSheetState(). The field shows the default
        // state's selected item detail, or nothing if that item is null.
        ModalRemote(
            onDismiss = { },
            state = RemotesState(),
            onAction = {}
        )

    }

}
