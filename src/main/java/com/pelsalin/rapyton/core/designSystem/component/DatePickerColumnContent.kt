/*
 * Draws the date picker's body above an Apply button and a Cancel label, and wires both to state
 * that lives outside the class. The constructor takes year bounds, a week-day label flag, four
 * MutableState<String> holders (month, year, day, selected part), dismiss and set-date callbacks
 * and a months list. On each composition, invoke reads the four holders and passes their current
 * values to MainContent, together with change listeners built on the same holders. The Apply
 * button gets a confirm action built from the day, month and year holders, the two callbacks and
 * the months list, while Cancel gets only the dismiss callback.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.shapes

/**
 * The date picker's dialog content, drawn by invoking an instance with a `ColumnScope`
 * (see AnikDatePicker).
 */
class DatePickerColumnContent(
    private val minYear: Int,
    private val maxYear: Int,
    private val shortWeekDays: Boolean,

    private val monthState: MutableState<String>,
    private val yearState: MutableState<String>,
    private val dayState: MutableState<String>,

    private val selectedPartState: MutableState<String>,

    private val onDismiss: () -> Unit,
    private val setDate: (String) -> Unit,

    private val monthsList: List<String>
) {
    /**
     * Declared as an operator, so callers draw the content with the call syntax, passing their
     * ColumnScope.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // With two children, SpaceBetween puts MainContent at the top and the button row at the
        // bottom. Background comes before padding in the chain, so the padded margin is coloured
        // too.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.background)
                .padding(
                    vertical = 16.dp,
                    horizontal = 24.dp
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // These reads sit inside the Column's content lambda, so a write to any of the four
            // holders recomposes this block and MainContent receives the new strings.
            val month_current_state = monthState.value
            val year_current_state = yearState.value
            val day_current_state = dayState.value
            val selectedPart_current_state = selectedPartState.value

            // Remembered with no keys, each listener is built once on first composition and the
            // same instance is reused on every recomposition, keeping the holder it was given
            // then.
            val setDay_mainScope = remember { DayChangeListener(dayState) }
            val setMonth_mainScope = remember { MonthChangeListener(monthState) }
            val setYear_mainScope = remember { YearChangeListener(yearState) }
            val setSelectedPart_mainScope = remember { SelectedPartChangeListener(selectedPartState) }

            MainContent(
                month = month_current_state,
                year =  year_current_state,
                day = day_current_state,

                minYear = minYear,
                maxYear = maxYear,

                shortWeekDays = shortWeekDays,

                selectedPart = selectedPart_current_state,

                setDay = setDay_mainScope,
                setMonth = setMonth_mainScope,
                setYear = setYear_mainScope,
                setSelectedPart = setSelectedPart_mainScope
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // This action is not remembered, so a new one is made on each recomposition. It
                // receives the holders themselves, not the values read above.
                Button(
                    onClick = DatePickerConfirmAction(
                        onDismiss = onDismiss,
                        setDate = setDate,
                        monthsList = monthsList,

                        dayState = dayState,
                        monthState = monthState,
                        yearState = yearState
                    ),
                    modifier = Modifier
                        .size(
                            width = 83.dp,
                            height = 32.dp
                        ),
                    shape = shapes.small,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.background,
                        disabledContainerColor = MaterialTheme.colorScheme.inverseOnSurface,
                        disabledContentColor = MaterialTheme.colorScheme.tertiaryContainer
                    )
                ) {
                    Text(
                        text = stringResource(R.string.apply),
                        modifier = Modifier.padding(
                            vertical = 10.dp,
                            horizontal = 10.dp
                        ),
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = MaterialTheme.typography.labelLarge
                    )
                }

                // Cancel is plain text made clickable. Because clickable comes before padding, the
                // 10 dp side padding is part of the touch area. The DismissAction is remembered
                // with onDismiss as its key, so it is rebuilt only when that callback changes.
                Text(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier
                        .clickable(onClick = remember(onDismiss) { DismissAction(onDismiss) })
                        .padding(
                            horizontal = 10.dp
                        ),
                    color = MaterialTheme.colorScheme.onTertiary,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.W400)
                )
            }
        }
    }
}
