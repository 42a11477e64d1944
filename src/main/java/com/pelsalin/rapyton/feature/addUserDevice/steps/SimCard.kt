/*
 * Pairs an Int cardId with a name; data class equality compares both fields.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps

data class SimCard(
    val cardId: Int,
    val name: String
)
