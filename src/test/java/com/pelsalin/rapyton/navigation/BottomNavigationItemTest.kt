/*
 * Builds the bottom navigation items from the application context and checks their order, their
 * labels read from resources, their routes and the second tab's icon.
 */
package com.pelsalin.rapyton.navigation

import androidx.test.core.app.ApplicationProvider
import com.pelsalin.rapyton.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomNavigationItemTest {
    @Test
    fun givesTheTwoTabsWithTheirLabelsFromResources() {
        val items = BottomNavigationItem(context = ApplicationProvider.getApplicationContext()).bottomNavigationItems()
        assertEquals(listOf("Devices", "Logs"), items.map { it.label })
        assertEquals(listOf(Screens.Home.route, Screens.Logs.route), items.map { it.route })
        assertEquals(R.drawable.ic_notification, items[1].icon)
    }
}
