/*
 * Exercises the relay scheduler screen on its own, with a view model built without arguments and
 * no data layer, so only the UI is checked. The first test opens the power-on and power-off time
 * pickers, types a minute and an hour, and expects the confirmed time shown in HH:mm form,
 * including a PM choice. The second test checks that choosing "Selected days" under "Dates" shows
 * the weekday selector. Each test calls show first to put the screen on.
 */
package com.pelsalin.rapyton.feature.relay_scheduler

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.rapyton.theme.RapytonTheme
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Fixes a phone-sized screen at xxhdpi for the layout.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class RelaySchedulerScreenTest {
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    // The bare host activity is not in the app's manifest.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)

    /**
     * Sets the content once, at the start of each test.
     */
    private fun show() = composeRule.setContent {
        RapytonTheme(darkTheme = false) { RelaySchedulerScreenRoot(viewModel = RelaySchedulerViewModel()) }
    }

    @Test
    fun theTimePickersSetAndShowThePowerOnAndOffTimes() {
        show()

        // Each row is destructured into label, hour, minute and expected text. "7" and "5" must
        // show as "07:05", so both parts are padded to two digits.
        for ((label, hour, minute, shown) in listOf(
            listOf("Power on", "7", "5", "07:05"),
            listOf("Power off", "21", "30", "21:30"),
        )) {
            composeRule.onNodeWithText(label).performClick()
            // The dialog holds the minute field first, then the hour field.
            val fields = composeRule.onAllNodes(hasSetTextAction())
            // Minute and hour go into the fields by index, in the order noted above.
            fields[0].performTextInput(minute)
            fields[1].performTextInput(hour)
            // onLast takes the last "Confirm" node when more than one matches.
            composeRule.onAllNodesWithText("Confirm").onLast().performClick()
            composeRule.onNodeWithText(shown).assertExists()
        }

        // With PM chosen, 9:45 is kept as 21:45.
        composeRule.onNodeWithText("Power on").performClick()
        composeRule.onNodeWithText("Pm").performClick()
        val fields = composeRule.onAllNodes(hasSetTextAction())
        // Replacement rather than input, so whatever the fields already hold is overwritten.
        fields[0].performTextReplacement("45")
        fields[1].performTextReplacement("9")
        composeRule.onAllNodesWithText("Confirm").onLast().performClick()
        composeRule.onNodeWithText("21:45").assertExists()
    }

    @Test
    fun choosingSelectedDaysShowsTheWeekdaySelector() {
        show()
        // "Dates" opens the date-mode choice. Picking "Selected days" must show the weekday
        // labels, checked here by "Sat".
        composeRule.onNodeWithText("Dates").performClick()
        composeRule.onNodeWithText("Selected days").performClick()
        composeRule.onNodeWithText("Sat").assertExists()
    }
}
