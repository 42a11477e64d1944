package com.pelsalin.rapyton.core.util

import android.content.Context
import androidx.annotation.StringRes

/** A message that a view model hands to the screen, resolved there with the screen's context. */
sealed interface UiText {
    data class StringResource(@StringRes val id: Int) : UiText

    fun asString(context: Context): String = when (this) {
        is StringResource -> context.getString(id)
    }
}
