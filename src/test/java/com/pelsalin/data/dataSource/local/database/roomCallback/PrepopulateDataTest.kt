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
        val graph = TestGraph(ApplicationProvider.getApplicationContext())

        val device = graph.deviceLocal.device("RAP-100")
        val keys = device.functions.map { it.key }
        for (key in listOf("Arm", "Pream", "Disarm", "GetDeviceStatus_SMS", "Speaker_Off", "RelaysControl_On",
            "RelaysControl_Off", "RelaysControl_NF", "ChangePassword", "SetDate", "GetSimCardSignal")) {
            assertTrue(key, key in keys)
        }
        assertEquals(2, graph.deviceLocal.getRelayCountByDeviceCode("RAP-100"))
        assertEquals(4, graph.deviceLocal.getZoneCountByDeviceCode("RAP-100"))

        // Functions come back with their request and response pattern variables.
        val status = graph.functionLocal.functionByFunctionCode("B-004")
        assertEquals(listOf(1), status.requestPatternVariables.map { it.requestPatternVariableId })
        assertTrue(status.responsePatternVariables.map { it.key }.containsAll(listOf("serialNumber", "battery", "siren")))
        val relayOn = graph.functionLocal.functionByFunctionCode("B-006")
        assertEquals(setOf(1, 11), relayOn.requestPatternVariables.map { it.requestPatternVariableId }.toSet())

        assertTrue(graph.db.getDeviceComponentsDao().showDeviceComponentsByUserDeviceId("RAP-100", "Battery"))
        val username = graph.appConfig.getConfig<String>("Username", "ApplicationConfigs").first()
        assertTrue(username is Resource.Success)
        val provinces = graph.provinces.getAllProvinces() as Resource.Success
        assertEquals(31, provinces.data.item.size)
        assertEquals("1", provinces.data.item.first().provinceId)
    }
}
