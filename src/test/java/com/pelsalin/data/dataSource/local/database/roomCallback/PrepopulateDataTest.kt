/*
 * Checks the first-open seeding on a fresh Robolectric database. It expects exactly one device
 * model, with its function keys, relay, zone and remote counts, and request and response pattern
 * variables. It also expects a seeded app config row and all 31 provinces.
 */
package com.pelsalin.data.dataSource.local.database.roomCallback

import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.TestGraph
import com.pelsalin.domain.models.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrepopulateDataTest {

    @Test
    fun firstOpenSeedsDeviceModelsAppConfigAndProvinces() = runBlocking {
        // The constructor blocks until provinces are seeded, so every read below sees seeded rows.
        val graph = TestGraph(ApplicationProvider.getApplicationContext())

        // The cast assumes Success. A Failure throws ClassCastException, which fails the test.
        val device = (graph.devices.device("RAP-100") as Resource.Success).data
        assertEquals(listOf("RAP-100"), (graph.devices.devices() as Resource.Success).data.item.map { it.deviceCode })
        val keys = device.functions.map { it.key }
        for (key in listOf("Arm", "Pream", "Disarm", "GetDeviceStatus_SMS", "Speaker_Off", "RelaysControl_On",
            "RelaysControl_Off", "RelaysControl_NF", "ChangePassword", "SetDate", "GetSimCardSignal")) {
            // The key is passed as the assertion message, so a failure names the missing function.
            assertTrue(key, key in keys)
        }
        assertEquals(2, graph.devices.getRelayCount("RAP-100"))
        assertEquals(4, graph.devices.getZoneCount("RAP-100"))
        assertEquals(2, graph.devices.getRemoteCount("RAP-100"))

        // Functions come back with their request and response pattern variables.
        val status = device.functions.single { it.key == "GetDeviceStatus_SMS" }
        assertEquals(listOf(1), status.requestPatternVariables.map { it.requestPatternVariableId })
        assertTrue(status.responsePatternVariables.map { it.key }.containsAll(listOf("serialNumber", "battery", "siren")))
        val relayOn = device.functions.single { it.key == "RelaysControl_On" }
        // Compared as a set, so the order in which ids 1 and 11 come back does not matter.
        assertEquals(setOf(1, 11), relayOn.requestPatternVariables.map { it.requestPatternVariableId }.toSet())

        assertTrue(graph.db.getDeviceComponentsDao().showDeviceComponentsByUserDeviceId("RAP-100", "Battery"))
        val username = graph.appConfig.getConfig<String>("Username", "ApplicationConfigs").first()
        assertTrue(username is Resource.Success)
        val provinces = graph.provinces.getAllProvinces() as Resource.Success
        assertEquals(31, provinces.data.item.size)
        // This expects the first province to have id "1".
        assertEquals("1", provinces.data.item.first().provinceId)
    }
}
