/*
 * Defines the three user events the remotes screen sends to RemotesViewModel.onAction, each
 * carrying the data its state update needs.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes

import com.pelsalin.rapyton.feature.setting.util.RemoteItemDetail

sealed interface RemoteAction {
    data class OnModalRemoteClick(val isVisibility: Boolean) : RemoteAction
    data class OnRemoteItemClick(val item: RemoteItemDetail) : RemoteAction
    data class OnUpdateRemoteItem(val detail: String) : RemoteAction
}
