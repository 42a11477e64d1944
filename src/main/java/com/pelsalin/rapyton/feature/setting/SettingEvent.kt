/*
 * Lists setting events: submit success, an error carrying UiText, and a password field error.
 */
package com.pelsalin.rapyton.feature.setting

import com.pelsalin.rapyton.core.util.UiText

sealed interface SettingEvent{
    data object SubmitSuccessful:SettingEvent
    data class Error(val error: UiText):SettingEvent
    data object PasswordTextFieldError:SettingEvent

}
