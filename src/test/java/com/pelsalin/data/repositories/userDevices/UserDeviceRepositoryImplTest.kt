/*
 * Checks that a saved user device reads back through the user device, relay and device
 * repositories. The read includes its model title, decrypted password, 13 model functions, relays,
 * zones and remotes, and the device can be found by phone number. A second test checks that
 * inserting the same relay twice, then renaming it, leaves one updated row.
 */
package com.pelsalin.data.repositories.userDevices

import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.TestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.remote.RemoteDomainModel
import com.pelsalin.domain.models.responseModels.zone.ZoneDomainModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDeviceRepositoryImplTest {

    @Test
    fun savedUserDeviceReadsBackWithItsDeviceRelaysZonesAndRemotes() = runBlocking {
        val graph = TestGraph(ApplicationProvider.getApplicationContext())
        // userDeviceId is empty, so save returns a generated id that the inserts below use.
        val id = (graph.userDevices.save(
            SaveUserDeviceParamDomainModel(
                modelName = "Home", description = "", phoneNumber = "+989120000001", userDeviceId = "",
                password = "1234", icon = "home", isPartition = false, isIdentification = true, cardId = null,
                device = SaveUserDeviceParamDomainModel.Device("RAP-100", relayCount = 2, zoneCount = 4, remoteCount = 2)
            )
        ) as Resource.Success).data
        // Relay numbers 1..2, zone numbers 1..4 and remote numbers 1..2 match the counts given in
        // the save call.
        graph.relays.insertRelaysForDevice(id, (1..2).map { RelayDomainModel(id, it, RelayFunctionalityType.DECISIVE, "Out$it") })
        graph.userDevices.insertZonesForDevice(id, (1..4).map { ZoneDomainModel(id, it, "zone $it") })
        graph.userDevices.insertRemotesForDevice(id, (1..2).map { RemoteDomainModel(id, it, "remote $it") })

        // The home list carries each user device's device model.
        val listed = (graph.userDevices.userDevices() as Resource.Success).data.first().single()
        assertEquals("Alarm panel RAP-100", listed.device?.deviceTitle)
        // The stored row holds the password in another form, while the repository read below
        // returns "1234".
        assertNotEquals("1234", graph.userDeviceLocal.userDeviceByUserDeviceId(id).userDevice.encryptedPassword)

        val read = (graph.userDevices.userDeviceByUserDeviceId(id) as Resource.Success).data
        assertEquals("1234", read.password)
        assertEquals("RAP-100", read.device?.deviceCode)
        // The seeded model has 13 functions. The prepopulation test checks only 11 keys among
        // them.
        assertEquals(13, read.device?.functions?.size)
        // Relays come back in relay-number order, Out1 before Out2.
        assertEquals(listOf("Out1", "Out2"), (graph.relays.getRelaysByUserDeviceId(id) as Resource.Success).data.first().map { it.name })
        assertEquals(4, (graph.userDevices.getZonesByUserDeviceId(id) as Resource.Success).data.size)
        assertEquals(2, (graph.userDevices.getRemotesByUserDeviceId(id) as Resource.Success).data.size)
        assertEquals(id, (graph.userDevices.userDeviceByPhoneNumber("+989120000001") as Resource.Success).data.userDeviceId)
        // A user device has the functions of its model, by key or by code.
        assertTrue(graph.devices.deviceHasFunction(id, "B-030"))
        assertTrue(graph.devices.deviceHasFunction(id, "SetDate"))
        // An unknown code gives false rather than a Failure.
        assertFalse(graph.devices.deviceHasFunction(id, "B-999"))
    }

    @Test
    fun renamingARelayUpdatesItsRowAndInsertingAgainDoesNotDuplicateIt() = runBlocking {
        val graph = TestGraph(ApplicationProvider.getApplicationContext())
        val id = (graph.userDevices.save(
            SaveUserDeviceParamDomainModel("Shop", "", "+989120000002", "", "1111", "shop", false, false, null,
                SaveUserDeviceParamDomainModel.Device("RAP-100", 2, 4, 2))
        ) as Resource.Success).data
        // The same user device and relay number are inserted twice, and the read below expects one
        // row.
        graph.relays.insertRelaysForDevice(id, listOf(RelayDomainModel(id, 1, RelayFunctionalityType.DECISIVE, "Out1")))
        graph.relays.insertRelaysForDevice(id, listOf(RelayDomainModel(id, 1, RelayFunctionalityType.DECISIVE, "Out1")))

        // The update uses the same user device and relay number, and it changes both the type and
        // the name of that one row.
        graph.relays.updateRelay(RelayDomainModel(id, 1, RelayFunctionalityType.MOMENTARY, "Gate"))

        val relays = (graph.relays.getRelaysByUserDeviceId(id) as Resource.Success).data.first()
        assertEquals(listOf("Gate"), relays.map { it.name })
        assertEquals(RelayFunctionalityType.MOMENTARY, relays.single().type)
    }
}
