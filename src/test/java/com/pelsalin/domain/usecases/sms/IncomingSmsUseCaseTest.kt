/*
 * Feeds panel replies into IncomingSmsUseCase and checks their effects through other use cases
 * from the same DomainTestGraph: panel state, stored relay statuses and message logs. Each test
 * first registers a RAP-100 panel, because replies are matched to a panel by the sender's number.
 * A reply from an unregistered number returns a Failure and logs nothing.
 */
package com.pelsalin.domain.usecases.sms

import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.relay.RelaySyncState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncomingSmsUseCaseTest {

    private val graph = DomainTestGraph()
    private val incomingSms = graph.incomingSmsUseCase()
    private val phone = "+989121234567"

    private suspend fun stateOf(userDeviceId: String) =
        (graph.userDeviceUseCase().getUserDeviceStatus() as Resource.Success).data.first()
            .single { it.userDeviceId == userDeviceId }.state

    private suspend fun relayStates(userDeviceId: String) =
        (graph.relayUseCase().observeReliesState(userDeviceId) as Resource.Success).data.first()
            .associate { it.relayDomainModel.relayId to it.status.state }

    @Test
    fun aMatchingReplyStoresItsLogAndVariablesAndSetsThePanelState() = runBlocking {
        val id = graph.registerPanel(phone, "1234")

        // The replies run in order against one panel, so each sets a state different from the one
        // before it: ARM, Pream, DISARM, then PASSWORD_ERROR.
        for ((reply, state) in listOf(
            "System ARM" to UserDeviceState.ARM,
            "System HALFARM" to UserDeviceState.Pream,
            "System DISARM" to UserDeviceState.DISARM,
            "Password error" to UserDeviceState.PASSWORD_ERROR,
        )) {
            assertTrue(reply, incomingSms.inComingSMS(phone, reply) is Resource.Success)
            assertEquals(reply, state, stateOf(id))
            // The log is found by which received messages contain the reply; first throws if no
            // log matches.
            val log = (graph.logUseCase().logs() as Resource.Success).data.item.first { reply in it.planeTextReceiveMessages }
            // Each of these replies must store exactly one variable in its log.
            assertEquals(reply, 1, log.variables.size)
        }
    }

    @Test
    fun aReplyToARecentCommandJoinsTheCommandsLogWhateverTheSenderFormat() = runBlocking {
        val id = graph.registerPanel(phone, "1234")
        // Sends RelaysControl_On with request variable 11 set to "2", which logs the text
        // "1234*OUT2 ON".
        graph.sendSmsUseCase().sendFunctionToDeviceBySms(id, "RelaysControl_On", mapOf(11 to "2"))

        // The sender is in local form, 09121234567, yet it must still match the panel registered
        // as +989121234567.
        incomingSms.inComingSMS("09121234567", "Relay2:ON")

        // single shows the reply was added to the command's log instead of making a second log.
        val log = (graph.logUseCase().logs() as Resource.Success).data.item.single()
        assertEquals("1234*OUT2 ON", log.planeTextSendMessage)
        assertEquals(listOf("Relay2:ON"), log.planeTextReceiveMessages)
        // Three variables: "2" from the request, and "2" and "ON" parsed from the reply. They are
        // sorted to ignore storage order.
        assertEquals(listOf("2", "2", "ON"), log.variables.map { it.variableValue }.sorted())
    }

    @Test
    fun relayRepliesSetTheRelayStatuses() = runBlocking {
        val id = graph.registerPanel(phone, "1234")

        incomingSms.inComingSMS(phone, "Relay2:ON")
        assertEquals(RelaySyncState.ON, relayStates(id)[2])

        // A status reply sets both outputs; it must not bring back the earlier relay 2 reply.
        incomingSms.inComingSMS(
            phone,
            "Serial:A1 System:DISARM Power:ON Battery:FULL Antenna:MID Line:ON Siren:OFF Out1:ON Out2:OFF Model:RAP-100"
        )
        // Out1:ON and Out2:OFF give relay 1 ON and relay 2 OFF. The earlier "Relay2:ON" must not
        // override the newer OFF, and the exact map allows no other relays.
        assertEquals(mapOf(1 to RelaySyncState.ON, 2 to RelaySyncState.OFF), relayStates(id))
    }

    @Test
    fun anSmsFromAnUnknownNumberIsIgnored() = runBlocking {
        graph.registerPanel(phone, "1234")

        assertTrue(incomingSms.inComingSMS("+989129999999", "System ARM") is Resource.Failure)
        assertTrue((graph.logUseCase().logs() as Resource.Success).data.item.isEmpty())
    }
}
