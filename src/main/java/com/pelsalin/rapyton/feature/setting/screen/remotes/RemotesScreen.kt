/*
 * Shows the settings list of remotes and a bottom sheet for the chosen one. RemotesRoot takes a
 * Hilt-provided RemotesViewModel and passes its state and its onAction dispatcher to the stateless
 * RemotesScreen. RemotesScreen draws a header row with a back arrow, then a lazy list of
 * RemoteItem rows. Tapping a row sends two actions, and ModalRemote is shown while the state's
 * visibleModalRemote flag is true. The preview feeds RemotesScreen a fixed state.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.setting.screen.remotes.component.ModalRemote
import com.pelsalin.rapyton.feature.setting.screen.remotes.component.RemoteItem
import com.pelsalin.rapyton.feature.setting.util.RemoteItemDetail
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

/**
 * Passing viewModel::onAction as a method reference keeps RemotesScreen free of the view model, so
 * previews can call it with plain state.
 */
@Composable
fun RemotesRoot(
    navigateBack:() -> Unit,
    viewModel: RemotesViewModel = hiltViewModel()
) {
    RemotesScreen(
        uiState = viewModel.state,
        navigateBack = navigateBack,
        onAction = viewModel::onAction
    )
}

/**
 * navigateBack defaults to a no-op so the preview can leave it out; every other change goes
 * through onAction.
 */
@Composable
fun RemotesScreen(
    navigateBack:() -> Unit = {},
    uiState: RemotesState,
    onAction: (RemoteAction) -> Unit
) {
    val spacing = LocalSpacing.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing.spaceMidMedium,
                    top = spacing.spaceMidLarge
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow is the only clickable element in the header, and with a null
            // contentDescription it has no spoken label.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_2),
                contentDescription = null,
                modifier = Modifier.clickable {
                    navigateBack()
                },
                tint = MaterialTheme.colorScheme.inversePrimary
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_remotes),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing.spaceSmall),
                tint = MaterialTheme.colorScheme.inversePrimary
            )

            Text(
                text = stringResource(id = R.string.remotes),
                modifier = Modifier.padding(start = spacing.spaceSmall),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge
            )

        }
            // The list fills the rest of the column below the header, with a small top gap.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = spacing.spaceSmall)
            ) {
                // No key is given, so rows are tracked by their position in remoteList.
                items(uiState.remoteList) {
                    // The click sets the sheet flag first and then selects the item, so both
                    // updates are sent in the same tap.
                    RemoteItem(
                        remoteNumber = it.number,
                        remoteHandler = it.detail,
                        onClick = {
                            onAction(RemoteAction.OnModalRemoteClick(true))
                            onAction(RemoteAction.OnRemoteItemClick(it))
                        }
                    )

                }
            }
    }
    // The sheet is composed only while the flag is true; onDismiss sends false, which removes it
    // on the next recomposition.
    if (uiState.visibleModalRemote){
        ModalRemote(
            onDismiss = {
                onAction(RemoteAction.OnModalRemoteClick(false))
            },
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            ),
            state = uiState,
            onAction = onAction
        )
    }
}

/**
 * The preview lists one remote and leaves every other RemotesState field at its default.
 */
@Preview
@Composable
fun RemotesScreenPreview() {
    RapytonTheme {
        RemotesScreen(
            uiState = RemotesState(
                remoteList = listOf(
                    RemoteItemDetail(
                        number = 1,
                        detail = "192.168.1.1"
                    )
                )
            ),
           onAction = {}
        )
    }
}
