package com.pelsalin.rapyton.feature.setting.util

/**
 * One remote of a panel as the remotes screen lists it: its number and the name the user gave it.
 */
data class RemoteItemDetail(
    val number: Int,
    val detail: String
)
