/*
 * Models one-time outcomes of the app settings screen: submit success, two error kinds with
 * UiText, and a reset result.
 */
package com.pelsalin.rapyton.feature.app_setting

import com.pelsalin.rapyton.core.util.UiText

sealed interface AppSettingEvent {
    data object SubmitSuccessful : AppSettingEvent
    data class FetchApiError(val error: UiText) : AppSettingEvent
    data class Error(val error: UiText) : AppSettingEvent
    data class ResetResult(val success: Boolean) : AppSettingEvent
}
