package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.runtime.MutableState

/**
 * Toggles the "Technical Info" accordion. Toggling it while it is
 * already expanded collapses the section.
 */
internal class TechnicalInfoToggle(
    private val expandedSection: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // A single shared key, so opening this closes any other open section and a second call
        // collapses it.
        expandedSection.value =
            if (expandedSection.value == "TechnicalInfo") null else "TechnicalInfo"
    }
}
