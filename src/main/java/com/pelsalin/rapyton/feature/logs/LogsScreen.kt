/*
 * Shows the message-history log list with a filter sheet and a detail modal. LogsRoute collects
 * the view model's state and passes it, along with the view model's action handler, to the
 * stateless LogsScreen. LogsScreen only reads VariablesUiState and reports user intent as
 * LogsAction values. The view model answers with new state, which decides whether the filter sheet
 * is shown and which log the detail modal gets.
 */
package com.pelsalin.rapyton.feature.logs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikTopAppBar
import com.pelsalin.rapyton.feature.logs.component.ModalDetailLog
import com.pelsalin.rapyton.feature.logs.component.ModalLogFilter
import com.pelsalin.rapyton.feature.logs.viewModel.LogsViewModel
import com.pelsalin.rapyton.feature.logs.viewModel.VariablesUiState
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme

@Composable
internal fun LogsRoute(
    viewModel: LogsViewModel = hiltViewModel()
) {

    // collectAsState turns the view model's state stream into Compose state, so every emission
    // recomposes LogsScreen with the latest value.
    val uiState by viewModel.uiState.collectAsState()

    LogsScreen(
        onAction = viewModel::onAction,
        uiState = uiState,
    )
}

@Composable
internal fun LogsScreen(
    onAction: (LogsAction) -> Unit,
    uiState: VariablesUiState,

    ) {

    val spaceing = LocalSpacing.current
    // Density is read here because the filter sheet's SheetState must be built with it.
    val density = LocalDensity.current

    Scaffold(
        topBar = {
            AnikTopAppBar(
                modifier = Modifier.padding(
                    start = spaceing.spaceMidMedium,
                    top = spaceing.spaceLarge,
                    end = spaceing.spaceMidMedium
                ),
                title = stringResource(R.string.message_history),
                startContent = {
                    // Opens the log filter sheet
                    IconButton(
                        onClick = remember(onAction) {
                            { onAction(LogsAction.OnFilterDialogVisibility(isVisibility = true)) }
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Menu,
                            contentDescription = null
                        )
                    }
                },
            )
        },
        bottomBar = {}
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Builds the list rows inside the LazyColumn's scope from uiState.
            LogsItems(
                uiState = uiState,
                onAction = onAction
            )
        }
    }

    // The sheet is in composition only while visibleFilter is true. Dismissing it sends false, so
    // the next state removes it.
    if (uiState.visibleFilter) {
        // Keying remember on onAction keeps the same lambda instance across recompositions until
        // the handler itself changes.
        val onDismiss: () -> Unit =
            remember(onAction) { { onAction(LogsAction.OnFilterDialogVisibility(isVisibility = false)) } }
        ModalLogFilter(
            onDismiss = onDismiss,
            sheetState = remember(density) {
                // The sheet always opens fully expanded. The state is rebuilt whenever the sheet
                // re-enters composition or density changes.
                SheetState(
                    skipPartiallyExpanded = true,
                    density = density
                )
            },
        )
    }

    // ModalDetailLog is composed on every pass, even when selectedLog is null. Its dismiss clears
    // the selection by sending a null item.
    val selectedLog = uiState.selectedLog
    val onDismiss: () -> Unit =
        remember(onAction) { { onAction(LogsAction.OnLogDetailChangeState(item = null)) } }
    ModalDetailLog(
        item = selectedLog,
        onDismiss = onDismiss
    )

}

@Composable
@Preview
private fun LogsScreenPreview() {
    // The preview renders only the theme, with no screen content.
    RapytonTheme {
    }
}
