package com.pelsalin.rapyton.feature.logs

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.pelsalin.rapyton.feature.logs.component.LogItem
import com.pelsalin.rapyton.feature.logs.viewModel.VariablesUiState

/**
 * One LogItem a stored log; tapping one selects it, which opens its detail sheet.
 */
internal fun LazyListScope.LogsItems(
    uiState: VariablesUiState,
    onAction: (LogsAction) -> Unit
) {
    items(uiState.logs) {
        LogItem(it) { onAction(LogsAction.OnLogDetailChangeState(it)) }
    }
}
