/*
 * Holds one dropdown entry's title and a mutable selection flag.
 */
package com.pelsalin.rapyton.feature.relay_scheduler.util

data class DropDownItem(
    var isSelected:Boolean=false,
    val title:String,
)
