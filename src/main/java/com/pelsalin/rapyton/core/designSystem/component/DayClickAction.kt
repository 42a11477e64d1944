/*
 * Click handler for one day: unless the day is a single space, it sets the part to "main", then
 * the day.
 */
package com.pelsalin.rapyton.core.designSystem.component

class DayClickAction(
    private val day: String,
    private val changeSelectedPart: (String) -> Unit,
    private val setDay: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (day != " ") {
            changeSelectedPart("main")
            setDay(day)
        }
    }
}
