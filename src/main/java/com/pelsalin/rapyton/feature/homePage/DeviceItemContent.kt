/*
 * Renders one device row in a lazy list. It looks up the row's status in the home state by
 * userDeviceId, then passes UserDeviceItem two click handlers bound to that same device: one to
 * open device management and one to delete it.
 */
package com.pelsalin.rapyton.feature.homePage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.rapyton.feature.homePage.component.UserDeviceItem

private class DeviceItemContent(
    private val uiState: State<HomeUiState>,
    private val navigateToDeviceManagement: (String) -> Unit,
    private val onItemDelete: (String) -> Unit
) : @Composable (LazyItemScope, UserDeviceResponseDomainModel) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        item: UserDeviceResponseDomainModel
    ) {

        // Reading uiState.value during composition makes the row recompose when the state changes.
        // The status is null when no entry has a matching userDeviceId.
        val itemStatus =
            uiState.value.states.firstOrNull { it?.userDeviceId == item.userDeviceId }
        UserDeviceItem(
            item,
            itemStatus,
            onClick = DeviceManagementClick(navigateToDeviceManagement, item),
            onDeleteClick = DeviceDeleteClick(onItemDelete, item)
        )

    }
}
