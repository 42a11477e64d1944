/*
 * Tests SendSmsUseCase.sendFunctionToDeviceBySms against registered panels. The text goes out
 * through Robolectric's shadow SmsManager, the panel's state becomes PENDING, and a log row
 * records the sent text and its request variables. The tests also check that the last sent value
 * of a function is looked up per panel. An unknown function key must send nothing, log nothing and
 * return a Failure.
 */
package com.pelsalin.domain.usecases.sms

import android.telephony.SmsManager
import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendSmsUseCaseTest {

    private val graph = DomainTestGraph()
    private val sendSms = graph.sendSmsUseCase()
    /**
     * A getter, so each use reads the shadow again; it is null until some text has been sent.
     */
    private val sentSms get() = shadowOf(graph.context.getSystemService(SmsManager::class.java)).lastSentTextMessageParams

    private suspend fun stateOf(userDeviceId: String) =
        (graph.userDeviceUseCase().getUserDeviceStatus() as Resource.Success).data.first()
            .single { it.userDeviceId == userDeviceId }.state

    @Test
    fun sendingAFunctionByKeyTextsThePanelMarksItPendingAndLogsIt() = runBlocking {
        val id = graph.registerPanel("+989121234567", "1234")

        // The key matches whatever its case; relay number is request variable 11.
        val result = sendSms.sendFunctionToDeviceBySms(id, "relayscontrol_on", mapOf(11 to "2"))

        assertTrue(result is Resource.Success)
        assertEquals("+989121234567", sentSms.destinationAddress)
        // The password, "*", then the command with relay number 2 filled in: "1234*OUT2 ON".
        assertEquals("1234*OUT2 ON", sentSms.text)
        assertEquals(UserDeviceState.PENDING, stateOf(id))
        val log = (graph.logUseCase().logs() as Resource.Success).data.item.single()
        assertEquals("1234*OUT2 ON", log.planeTextSendMessage)
        assertEquals(listOf("2"), log.variables.map { it.variableValue })
    }

    @Test
    fun theLastSentValueOfAFunctionIsReadPerPanel() = runBlocking {
        val home = graph.registerPanel("+989121234567", "1234")
        val shop = graph.registerPanel("+989127654321", "1111")
        sendSms.sendFunctionToDeviceBySms(home, "relayscontrol_on", mapOf(11 to "2"))
        sendSms.sendFunctionToDeviceBySms(shop, "relayscontrol_on", mapOf(11 to "1"))
        // Both sends use the same function, so the first log's single variable gives the function
        // code they share; !! throws if it is null.
        val functionCode = (graph.logUseCase().logs() as Resource.Success).data.item.first().variables.single().functionCode!!

        // Both panels have a value logged under this code, so the lookup must filter by panel to
        // return home's rather than shop's.
        val last = graph.data.userDevices.getLastVariableByFunctionCode(functionCode, home)

        assertEquals(home, (last as Resource.Success).data.userDeviceId)
    }

    @Test
    fun anUnknownKeySendsNothingAndFails() = runBlocking {
        val id = graph.registerPanel("+989121234567", "1234")

        val result = sendSms.sendFunctionToDeviceBySms(id, "NoSuchFunction")

        assertTrue(result is Resource.Failure)
        // Null means no text reached SmsManager.
        assertNull(sentSms)
        assertTrue((graph.logUseCase().logs() as Resource.Success).data.item.isEmpty())
    }
}
