/*
 * Serves as a date picker's confirm callback. It closes the picker, reads the shared day, month
 * and year states, and passes one year/month/day string to setDate. The month number is the month
 * name's position in monthsList plus one.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.runtime.MutableState

internal class DatePickerConfirmAction(
    private val onDismiss: () -> Unit,
    private val setDate: (String) -> Unit,
    private val monthsList: List<String>,
    private val dayState: MutableState<String>,
    private val monthState: MutableState<String>,
    private val yearState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // onDismiss runs first, and setDate is called only after the date string has been built.
        onDismiss()
        // Builds the date as year/month/day, zero-padding a one-digit month or day
        val date: String =
            if (dayState.value.toString().length == 2 && monthsList.indexOf(monthState.value)
                    .plus(1).toString().length == 2
            )
                "${yearState.value}/${monthsList.indexOf(monthState.value).plus(1)}/${dayState.value}"
            else if (dayState.value.toString().length == 1)
                // Example: year "2024", the third name in monthsList and day "5" give
                // "2024/03/05". A month name missing from monthsList gives indexOf -1, hence month
                // 0, written "00".
                if (monthsList.indexOf(monthState.value).plus(1).toString().length == 1)
                    "${yearState.value}/0${monthsList.indexOf(monthState.value).plus(1)}/0${dayState.value}"
                else "${yearState.value}/${monthsList.indexOf(monthState.value).plus(1)}/0${dayState.value}"
            else
                if (monthsList.indexOf(monthState.value).plus(1).toString().length == 1)
                    "${yearState.value}/0${monthsList.indexOf(monthState.value).plus(1)}/${dayState.value}"
                else "${yearState.value}/${monthsList.indexOf(monthState.value).plus(1)}/${dayState.value}"

        setDate(date)
    }
}
