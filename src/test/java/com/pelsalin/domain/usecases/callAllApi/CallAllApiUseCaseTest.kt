/*
 * Tests CallAllApiUseCase, which fills local storage from the server in one call: app configs and
 * device models. After a run against the started stub, the test reads everything back. It checks
 * the help titles in order, the support phone number, and the RX-200 model with its functions and
 * pattern variables. With no stub started, the call must return a Failure and leave the device
 * list empty.
 */
package com.pelsalin.domain.usecases.callAllApi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.dataSource.remote.RemoteTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel
import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallAllApiUseCaseTest {
    private lateinit var graph: RemoteTestGraph
    private lateinit var updateData: CallAllApiUseCase

    @Before
    fun setUp() {
        graph = RemoteTestGraph(ApplicationProvider.getApplicationContext())
        // The use case and the assertions share graph.appConfigRepository and graph.deviceUseCase,
        // so reads see what the sync wrote.
        updateData = CallAllApiUseCase(graph.appConfigRepository, graph.deviceUseCase)
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun updateDataStoresHelpSupportNumberAndDeviceModelsFromTheServer() = runBlocking {
        graph.startStub()

        // The call returns a Resource directly rather than a flow, so the 60-second timeout wraps
        // the whole sync.
        assertEquals(Resource.Success(Unit), withTimeout(60_000) { updateData() })

        val getConfig = GetAppConfigUseCase(graph.appConfigRepository)
        val help = getConfig<List<DeviceHelpItemResponseDomainModel>>("help", "ApplicationConfigs").first()
        assertEquals(
            listOf("Adding a panel", "Arming and disarming", "Updating data"),
            (help as Resource.Success).data.map { it.title },
        )
        assertEquals(
            Resource.Success("+15550100200"),
            getConfig<String>("phoneNumber", "ApplicationConfigs").first(),
        )
        // Looks the model up by its name; a missing model would be a Failure and the cast below
        // would throw.
        val model = graph.deviceUseCase.device("RX-200")
        assertEquals("RX-200 alarm panel", (model as Resource.Success).data.deviceTitle)
        assertEquals(
            setOf("Arm", "Disarm", "Pream", "GetDeviceStatus_SMS", "GetSimCardSignal"),
            model.data.functions.map { it.key }.toSet(),
        )
        // single throws if the status function is missing or appears twice among the model's
        // functions.
        val status = model.data.functions.single { it.key == "GetDeviceStatus_SMS" }
        assertEquals(setOf("power", "battery", "antenna"), status.responsePatternVariables.map { it.key }.toSet())
        // The status request has one request variable, the password placeholder "{pass}".
        assertEquals(listOf("{pass}"), status.requestPatternVariables.map { it.paramName })
    }

    @Test
    fun updateDataFailsWhenTheServerIsDown() = runBlocking {
        // startStub is never called here, so no server answers.
        val result = withTimeout(60_000) { updateData() }

        assertTrue("expected a failure, got $result", result is Resource.Failure)
        // Even after the failed sync, devices() is still a Success, and its item list must be
        // empty: no partial device models are kept.
        assertEquals(emptyList<Any>(), (graph.deviceUseCase.devices() as Resource.Success).data.item)
    }
}
