/*
 * Holds the dark-mode flag for the walkthrough screen. At construction it copies the saved
 * preference into Compose state, and callers read it through isDarkModeEnabled.
 */
package com.pelsalin.rapyton.feature.walkThrough

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WalkThroughViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : ViewModel() {

    private val darkModeEnabledState = mutableStateOf(false)

    init {
        viewModelScope.launch {
            // Falls back to false when the key is missing. The value is read only once, so later
            // preference changes are not seen.
            setDarkModeEnabled(sharedPreferences.getBoolean("is_dark_mode_enabled", false))
        }
    }

    private fun setDarkModeEnabled(isDarkMode: Boolean) {
        darkModeEnabledState.value = isDarkMode
    }

    fun isDarkModeEnabled(): Boolean {
        return darkModeEnabledState.value
    }
}
