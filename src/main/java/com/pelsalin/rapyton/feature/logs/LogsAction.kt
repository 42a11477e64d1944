/*
 * Defines the closed set of user actions that the logs screen passes to its view model's onAction
 * handler.
 */
package com.pelsalin.rapyton.feature.logs

import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel

sealed interface LogsAction{
    data class OnFilterDialogVisibility(val isVisibility: Boolean): LogsAction
    data class OnLogDetailChangeState(val item: LogResponseDomainModel?): LogsAction
    data object OnNotificationClick: LogsAction
}
