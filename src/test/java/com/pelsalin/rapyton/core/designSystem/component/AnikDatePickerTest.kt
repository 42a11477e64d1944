/*
 * Checks the date picker end to end: it renders the picker in a bare ComponentActivity, taps the
 * label showing the current Jalali month, chooses Esfand and day 5, then presses Apply. It then
 * checks that both callbacks fired. The rule chain registers the host activity with the shadow
 * package manager before the compose rule starts it, so the outer/inner order of the two rules
 * matters.
 */
package com.pelsalin.rapyton.core.designSystem.component

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.rapyton.theme.RapytonTheme
import ir.huri.jcal.JalaliCalendar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnikDatePickerTest {
    /**
     * Not annotated as a rule itself; it runs only as the inner rule of the chain below, after the
     * activity has been registered.
     */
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

    @Test
    fun pickingMonthAndDayGivesTheZeroPaddedJalaliDate() {
        var picked: String? = null
        var dismissed = false
        composeRule.setContent {
            RapytonTheme(darkTheme = false) {
                AnikDatePicker(onDismiss = { dismissed = true }, onDateSelected = { picked = it })
            }
        }
        // The month names shown by the picker come from the months_fa array of the app's
        // resources.
        val month = composeRule.activity.resources.getStringArray(com.pelsalin.rapyton.R.array.months_fa)
        val today = JalaliCalendar()
        // JalaliCalendar's month is used 1-based here, so month 1 reads index 0 of months_fa.
        composeRule.onNodeWithText(month[today.month - 1]).performClick()
        // onLast takes the last of possibly several nodes with this text; the day "5" below is
        // picked the same way.
        composeRule.onAllNodesWithText("Esfand").onLast().performClick()
        composeRule.onAllNodesWithText("5").onLast().performClick()
        composeRule.onNodeWithText("Apply").performClick()

        // The year stays the current one, while month and day come out zero-padded: Esfand is
        // month 12 and day 5 becomes "05", giving for example "1403/12/05".
        assertEquals("${today.year}/12/05", picked)
        assertEquals(true, dismissed)
    }
}
