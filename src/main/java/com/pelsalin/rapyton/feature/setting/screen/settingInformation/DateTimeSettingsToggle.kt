package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Toggles the "Date & Time settings" accordion. Toggling it while it is
 * already expanded collapses the section.
 */
internal class DateTimeSettingsToggle(
    private val expandedSection: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Same single-key scheme as TechnicalInfo, so any other expanded section closes when this
        // opens.
        expandedSection.value =
            if (expandedSection.value == "DateTimeSettings") null else "DateTimeSettings"
    }
}
