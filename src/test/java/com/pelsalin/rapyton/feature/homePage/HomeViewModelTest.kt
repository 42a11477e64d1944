/*
 * Checks the home view model under Robolectric over one DomainTestGraph: the order panels are
 * listed in, a drag that reorders them and carries over to a new view model without changing
 * stored log and variable rows, deletion, and a lock icon that depends on a stored app password.
 * Every HomeViewModel is built by homeViewModel, so all instances share the graph's data and the
 * "home" preferences. Reads that depend on background loading go through awaitMain with a
 * condition.
 */
package com.pelsalin.rapyton.feature.homePage

import android.content.Context
import com.pelsalin.data.common.encrypt
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import com.pelsalin.rapyton.feature.app_setting.AppSettingViewModel
import com.pelsalin.rapyton.feature.loginPassword.util.UserSessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private val graph = DomainTestGraph()
    private val session = UserSessionManager(graph.context.getSharedPreferences("home", Context.MODE_PRIVATE))
    private fun homeViewModel() = HomeViewModel(graph.userDeviceUseCase(), session, graph.getAppConfigUseCase())
    private fun HomeViewModel.ids() = uiState.value.items.map { it.userDeviceId }
    /**
     * Row counts of the log and variable tables. They are taken before and after the reorder to
     * show that it leaves those rows as they were.
     */
    private fun rows() = listOf("LogEntity", "UserDeviceVariableEntity").map(graph.data::count)

    @Test
    fun twoPanelsAreListedADragReordersThemForGoodKeepingTheirLogsAndDeleteRemovesOne() {
        val first = runBlocking { graph.registerPanel("+989121111111", "1111") }
        val second = runBlocking { graph.registerPanel("+989122222222", "2222") }
        // A status query sent to each panel fills both tables, so the later equality check
        // compares counts that are not zero.
        runBlocking { listOf(first, second).forEach { graph.sendSmsUseCase().sendFunctionToDeviceBySms(it, "GetDeviceStatus_SMS") } }
        val logsAndVariables = rows()
        assertTrue(logsAndVariables.all { it > 0 })
        val home = homeViewModel()
        awaitMain { home.ids().size == 2 }
        // The panel registered last is listed first.
        assertEquals(listOf(second, first), home.ids())

        // Moving the item at index 0 to index 1 shows in uiState at once, with no wait.
        home.swipeItem(0, 1)
        assertEquals(listOf(first, second), home.ids())
        // A second view model over the same graph loads the new order, so the order is stored and
        // not only held in the first view model's state.
        val reopened = homeViewModel()
        awaitMain { reopened.ids() == listOf(first, second) }
        assertEquals(logsAndVariables, rows())

        reopened.onUserDeviceDelete(first)
        awaitMain { reopened.ids() == listOf(second) }
    }

    @Test
    fun theLockIconShowsOnlyWithAnAppPasswordAndLocksTheApp() {
        val home = homeViewModel()
        home.showLockIcon()
        awaitMain { true }
        // With no stored password the icon stays hidden. The flag is read after awaitMain { true }
        // rather than waited on, because here it must stay false.
        assertFalse(home.isLockIconVisible.value)

        runBlocking {
            graph.addAppConfigUseCase()(
                "password", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, encrypt(AppSettingViewModel.key, "5678"),
                "ApplicationConfigs", "", "", false
            )
        }
        // The icon is checked again once the password is stored, and the test waits until it
        // shows.
        home.showLockIcon()
        awaitMain { home.isLockIconVisible.value }
        home.lockApp()
        assertTrue(home.isAppLocked())
        home.unlockApp()
        assertFalse(home.isAppLocked())
    }
}
