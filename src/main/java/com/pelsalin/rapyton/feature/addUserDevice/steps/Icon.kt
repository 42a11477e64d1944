/*
 * Groups text, id and iconName with a mutable selected flag that starts false.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

data class Icon(
    val text: String,
    val id: Int,
    val iconName: String,
    var selected: Boolean = false
)
