package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.shapes
import ir.huri.jcal.JalaliCalendar

/**
 * Jalali (Persian calendar) date picker dialog, opened on today's date. Confirming closes it and
 * hands the chosen date to [onDateSelected] as "yyyy/MM/dd" (DatePickerConfirmAction).
 */
@Composable
fun AnikDatePicker(
    onDismiss: () -> Unit,
    onDateSelected: (String) -> Unit,
) {
    val monthsList = stringArrayResource(R.array.months_fa).toList()
    val today = remember { JalaliCalendar() }
    val monthState = remember { mutableStateOf(monthsList[today.month - 1]) }
    val yearState = remember { mutableStateOf(today.year.toString()) }
    val dayState = remember { mutableStateOf(today.day.toString()) }
    val selectedPartState = remember { mutableStateOf("main") }

    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(460.dp)
                .clip(shapes.medium)
        ) {
            DatePickerColumnContent(
                minYear = today.year - YEARS_AROUND_TODAY,
                maxYear = today.year + YEARS_AROUND_TODAY,
                shortWeekDays = true,
                monthState = monthState,
                yearState = yearState,
                dayState = dayState,
                selectedPartState = selectedPartState,
                onDismiss = onDismiss,
                setDate = onDateSelected,
                monthsList = monthsList
            )(this)
        }
    }
}

private const val YEARS_AROUND_TODAY = 10

/**
 * Cells of a Jalali month's grid, weeks starting on Saturday: a blank " " for each weekday before
 * the 1st, then the day numbers.
 */
internal fun jalaliMonthCells(year: Int, month: Int): List<String> {
    val first = JalaliCalendar(year, month, 1)
    // getDayOfWeek() counts as GregorianCalendar does (Sunday 1 … Saturday 7).
    val blanks = first.dayOfWeek % 7
    return List(blanks) { " " } + (1..first.monthLength).map { it.toString() }
}

/**
 * The picker's body: a header with the day, month and year (tapping the month or the year opens its
 * list), then the day grid of the chosen month ("main"), the month list ("month") or the year list
 * ("year").
 */
@Composable
internal fun MainContent(
    month: String,
    year: String,
    day: String,
    minYear: Int,
    maxYear: Int,
    shortWeekDays: Boolean,
    selectedPart: String,
    setDay: (String) -> Unit,
    setMonth: (String) -> Unit,
    setYear: (String) -> Unit,
    setSelectedPart: (String) -> Unit
) {
    val monthsList = stringArrayResource(R.array.months_fa).toList()
    val weekDays = stringArrayResource(R.array.weekdays_fa)
        .map { if (shortWeekDays) it.take(1) else it }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(text = day, style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onBackground)
            Text(
                text = month,
                modifier = Modifier.clickable { setSelectedPart("month") },
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
            Text(
                text = year,
                modifier = Modifier.clickable { setSelectedPart("year") },
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
        }
        when (selectedPart) {
            "year" -> PickerGrid(
                columns = 4,
                items = (minYear..maxYear).map { it.toString() },
                selected = year
            ) { setYear(it); setSelectedPart("main") }

            "month" -> PickerGrid(columns = 3, items = monthsList, selected = month) {
                setMonth(it); setSelectedPart("main")
            }

            else -> {
                val monthNumber = monthsList.indexOf(month) + 1
                val cells = weekDays + jalaliMonthCells(year.toInt(), monthNumber)
                LazyVerticalGrid(columns = GridCells.Fixed(7)) {
                    items(cells.size) { index ->
                        val cell = cells[index]
                        val isDay = index >= weekDays.size
                        val isSelected = isDay && cell == day
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(
                                    if (isSelected) MaterialTheme.colorScheme.primary
                                    else MaterialTheme.colorScheme.background
                                )
                                .then(
                                    if (isDay) Modifier.clickable(
                                        onClick = DayClickAction(cell, setSelectedPart, setDay)
                                    ) else Modifier
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = cell,
                                style = MaterialTheme.typography.bodyMedium,
                                color = when {
                                    isSelected -> MaterialTheme.colorScheme.onPrimary
                                    isDay -> MaterialTheme.colorScheme.onBackground
                                    else -> MaterialTheme.colorScheme.tertiaryContainer
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun PickerGrid(
    columns: Int,
    items: List<String>,
    selected: String,
    onClick: (String) -> Unit
) {
    LazyVerticalGrid(columns = GridCells.Fixed(columns)) {
        items(items) { item ->
            Text(
                text = item,
                modifier = Modifier
                    .padding(4.dp)
                    .clip(shapes.small)
                    .background(
                        if (item == selected) MaterialTheme.colorScheme.primaryContainer
                        else MaterialTheme.colorScheme.background
                    )
                    .clickable { onClick(item) }
                    .padding(vertical = 10.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Center
            )
        }
    }
}
