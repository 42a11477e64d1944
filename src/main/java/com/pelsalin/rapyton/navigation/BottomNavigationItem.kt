/*
 * Describes one bottom-navigation entry and builds the two fixed entries, Devices and Logs, each
 * routed to a Screens destination.
 */
package com.pelsalin.rapyton.navigation

import android.content.Context
import com.pelsalin.rapyton.R

data class BottomNavigationItem(
    val context: Context? = null,
    val label: String = "",
    val icon: Int = R.drawable.ic_devices_unselected,
    val route: String = ""
) {

    /**
     * Needs a non-null context, because !! throws on the first label lookup when it is null. Both
     * items get this same context and take their labels from string resources.
     */
    fun bottomNavigationItems(): List<BottomNavigationItem> {
        return listOf(
            BottomNavigationItem(
                context = context,
                label = context!!.getString(R.string.devices),
                icon = R.drawable.ic_devices_unselected,
                route = Screens.Home.route
            ),
            BottomNavigationItem(
                context = context,
                label = context.getString(R.string.logs),
                icon = R.drawable.ic_notification,
                route = Screens.Logs.route
            )
        )
    }
}
