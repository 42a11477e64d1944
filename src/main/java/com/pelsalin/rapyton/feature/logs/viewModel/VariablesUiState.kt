/*
 * An immutable snapshot of the logs screen: the fetched logs, the log opened for detail, and
 * whether the filter dialog is visible.
 */
package com.pelsalin.rapyton.feature.logs.viewModel

import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel

data class VariablesUiState(
    val logs: List<LogResponseDomainModel> = emptyList(),
    val selectedLog: LogResponseDomainModel? = null,
    val visibleFilter: Boolean = false
)
