/*
 * Shows a modal bottom sheet holding a spinning progress indicator and a connection label, drawn
 * only while a caller-owned boolean state is true. The sheet closes by writing false back to that
 * same state, either on a dismiss request or after the top-end button animates it away. The
 * preview wires a tappable text to the flag so the sheet can be opened by hand.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import kotlinx.coroutines.launch

/**
 * The caller passes the shared flag to open the sheet; with the default argument the flag lives
 * only inside this composable and starts false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectionBottomSheet(
    showBottomSheet: MutableState<Boolean> = remember { mutableStateOf(false)}
){
    val spacing = LocalSpacing.current

    val scope = rememberCoroutineScope()
    // One sheet state is kept across recompositions so the button can animate the same sheet that
    // is on screen.
    val sheetState = rememberModalBottomSheetState()

    // When the flag is false nothing is composed, so the sheet and its animation state leave the
    // tree entirely.
    if (showBottomSheet.value) {
        // An empty drag handle slot replaces the default handle, so no handle is drawn at the top.
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet.value = false
            },
            sheetState = sheetState,
            dragHandle = { }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The button has empty content, so it is a tappable area with no icon, pinned to
                // the end edge.
                IconButton (
                    modifier = Modifier.padding(horizontal = spacing.spaceMedium).align(Alignment.End),
                    onClick = {
                        // Hide the sheet first, then drop it from composition once it is gone
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // The completion handler also runs if hide() is cancelled midway, so
                            // the flag is cleared only when the sheet has really left the screen.
                            if (!sheetState.isVisible) {
                                showBottomSheet.value = false
                            }
                        }
                    },
                ) { }
                Spacer(Modifier.padding(vertical = spacing.spaceXLarge))
                CircularProgressIndicator(
                    modifier = Modifier.size(spacing.spaceXLarge),
                    strokeWidth = spacing.spaceSmall,
                    )
                Spacer(Modifier.padding(vertical = spacing.spaceMedium))
                Text(
                    text = stringResource(id = R.string.connection),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleLarge
                )
                Spacer(Modifier.padding(vertical = spacing.spaceXXXXXLarge))
            }
        }
    }
}

@Preview(showBackground = true, heightDp = 300)
@Composable
fun ConnectionBottomSheetPreview() {
    // The flag starts false, so the preview shows only the text until it is tapped.
    val showBottomSheet = remember { mutableStateOf(false) }
    RapytonTheme {
        Text(
            text = "Show bottom sheet",
            modifier = Modifier.clickable {
                showBottomSheet.value = true
            }
        )
        ConnectionBottomSheet(
            showBottomSheet = showBottomSheet
        )
    }
}
