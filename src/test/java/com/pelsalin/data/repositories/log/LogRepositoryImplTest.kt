/*
 * Tests the log repository together with user device states and relays over the seeded database.
 * Before each test a RAP-100 user device is saved for a fixed phone number. A log saved with sent
 * variables is found again by phone number and start time. It is then completed with received
 * variables and reply text, which the battery and arm state reads return.
 */
package com.pelsalin.data.repositories.log

import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.TestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.log.SaveLogParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayDomainModel
import com.pelsalin.domain.models.responseModels.relay.RelayFunctionalityType
import com.pelsalin.domain.models.responseModels.relay.RelayStatus
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogRepositoryImplTest {
    private lateinit var graph: TestGraph
    private lateinit var id: String
    /**
     * This number is used both to save the device and to look up its logs.
     */
    private val phone = "+989120000003"

    @Before
    fun saveUserDevice() = runBlocking {
        graph = TestGraph(ApplicationProvider.getApplicationContext())
        // userDeviceId is passed empty, and save returns the id it generated. Later variables,
        // logs, states and relays use that id.
        id = (graph.userDevices.save(
            SaveUserDeviceParamDomainModel("Home", "", phone, "", "1234", "home", false, false, null,
                SaveUserDeviceParamDomainModel.Device("RAP-100", 2, 4, 2))
        ) as Resource.Success).data
    }

    /**
     * Each call gets a random id and function code B-004 on this user device. Sent variables carry
     * a request id and received ones a response id. isSend also picks the "Send" or "Receive"
     * label.
     */
    private fun variable(requestId: Int?, responseId: Int?, value: String, isSend: Boolean) =
        SaveUserDeviceVariableParamDomainModel(
            UUID.randomUUID().toString(), requestId, responseId, "B-004", id, value, "", isSend,
            if (isSend) "Send" else "Receive", Date()
        )

    @Test
    fun statesLogsWithVariablesAndRelayStatusesAreWrittenAndRead() = runBlocking {
        // Reads the first emission of the states flow and finds this device's PENDING state in it.
        graph.userDevices.upsertUserDeviceState(UserDeviceStatus(id, "Sent: status", UserDeviceState.PENDING))
        val states = (graph.userDevices.gerUserDevicesWithStates() as Resource.Success).data.first()
        assertEquals(UserDeviceState.PENDING, states.single { it?.userDeviceId == id }?.state)

        graph.logs.save(SaveLogParamDomainModel(id, "B-004", "1234*STATUS", null, listOf(variable(1, null, "1234", true))))
        // The window starts 60 s back, so the log just saved counts as recent.
        val sent = (graph.logs.getLastFilteredLog(phone, Date(System.currentTimeMillis() - 60_000)) as Resource.Success).data
        assertEquals("B-004", sent.sendFunction?.functionCode)
        assertEquals(id, sent.userDevice?.userDeviceId)

        // Adds two received variables to the one sent variable and stores the reply text.
        graph.logs.addNewVariablesAndReceiveMessage(
            sent.logId, listOf(variable(null, 104, "FULL", false), variable(null, 102, "ARM", false)), "Battery:FULL System:ARM"
        )
        val log = (graph.logs.logs() as Resource.Success).data.item.single()
        assertEquals(listOf("Battery:FULL System:ARM"), log.planeTextReceiveMessages)
        // 1 sent variable plus 2 received variables gives 3.
        assertEquals(3, log.variables.size)
        // Both values come from the received variables just stored: FULL from the one with
        // response id 104 and ARM from the one with response id 102.
        assertEquals("FULL", (graph.userDevices.getBatteryState(id) as Resource.Success).data.variableValue)
        assertEquals("ARM", (graph.userDevices.getLastArmState(id) as Resource.Success).data.variableValue)

        // Relay 1 is inserted, given an UNKNOWN status, then updated to ON. The status read
        // returns the state together with the relay's name.
        graph.relays.insertRelaysForDevice(id, listOf(RelayDomainModel(id, 1, RelayFunctionalityType.DECISIVE, "Out1")))
        graph.relays.insertRelayStates(listOf(RelayStatus(1, RelaySyncState.UNKNOWN, id)))
        graph.relays.updateStatus(RelayStatus(1, RelaySyncState.ON, id))
        val relays = (graph.relays.getReliesStatus(id) as Resource.Success).data.first()
        assertEquals(RelaySyncState.ON, relays.single().status.state)
        assertEquals("Out1", relays.single().relayDomainModel.name)
    }

    @Test
    fun lastFilteredLogIsOnlyARecentLogOfThatNumberStillAwaitingItsReply() = runBlocking {
        val since = Date(System.currentTimeMillis() - 60_000)
        // Before any log is saved, the lookup returns Failure.
        assertTrue(graph.logs.getLastFilteredLog(phone, since) is Resource.Failure)

        graph.logs.save(SaveLogParamDomainModel(id, "B-004", "1234*STATUS", null, emptyList()))
        // A log exists, but another phone number does not match it.
        assertTrue(graph.logs.getLastFilteredLog("+989129999999", since) is Resource.Failure)
        // A start time 60 s in the future excludes a log saved now.
        assertTrue(graph.logs.getLastFilteredLog(phone, Date(System.currentTimeMillis() + 60_000)) is Resource.Failure)
        val log = (graph.logs.getLastFilteredLog(phone, since) as Resource.Success).data

        // Recording a reply, even one with no variables, stops the log from matching. A later
        // reply is then not attached to it.
        graph.logs.addNewVariablesAndReceiveMessage(log.logId, emptyList(), "System ARM")
        assertTrue(graph.logs.getLastFilteredLog(phone, since) is Resource.Failure)
    }
}
