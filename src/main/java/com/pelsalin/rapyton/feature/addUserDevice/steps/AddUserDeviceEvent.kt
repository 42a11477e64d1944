/*
 * Output from the flow to the UI; its only case carries a `UiText` message for a pop-up.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

import com.pelsalin.rapyton.core.util.UiText

sealed interface AddUserDeviceEvent {
    data class PopUpMessage(val message: UiText) : AddUserDeviceEvent
}
