/*
 * Immutable snapshot of the remotes screen: whether the modal is shown, the listed remotes, and
 * the selected remote.
 */
package com.pelsalin.rapyton.feature.setting.screen.remotes

import com.pelsalin.rapyton.feature.setting.util.RemoteItemDetail

data class RemotesState(
    val visibleModalRemote: Boolean = false,
    val remoteList: List<RemoteItemDetail> = emptyList(),
    val selectedRemoteItem: RemoteItemDetail? = null
)
