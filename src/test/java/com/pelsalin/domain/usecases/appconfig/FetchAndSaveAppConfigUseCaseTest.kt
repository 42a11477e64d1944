/*
 * Tests the use case that fetches one app-config section from the server stub and stores it
 * locally. It uses a RemoteTestGraph that is rebuilt before each test and closed after. One test
 * runs against the started stub and reads the stored help list back the way the help screen does.
 * The other stops the stub before calling and expects the flow's first value to be a network-error
 * Failure.
 */
package com.pelsalin.domain.usecases.appconfig

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.dataSource.remote.RemoteTestGraph
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FetchAndSaveAppConfigUseCaseTest {
    private lateinit var graph: RemoteTestGraph
    private lateinit var fetchAndSave: FetchAndSaveAppConfigUseCase

    @Before
    fun setUp() {
        graph = RemoteTestGraph(ApplicationProvider.getApplicationContext())
        // The use case and the later GetAppConfigUseCase share graph.appConfigRepository, so what
        // it stores is what the read sees.
        fetchAndSave = FetchAndSaveAppConfigUseCase(graph.appConfigRepository)
    }

    @After
    fun tearDown() = graph.close()

    @Test
    fun helpSyncStoresTheItemsTheHelpScreenReads() = runBlocking {
        graph.startStub()

        assertEquals(
            Resource.Success(Unit),
            withTimeout(60_000) { fetchAndSave("help", "ApplicationConfigs").first() },
        )

        // HelpViewModel reads the help list back through GetAppConfigUseCase.
        val help = GetAppConfigUseCase(graph.appConfigRepository)
            .invoke<List<DeviceHelpItemResponseDomainModel>>("help", "ApplicationConfigs").first()
        val items = (help as Resource.Success).data
        assertEquals(3, items.size)
        // Index 1 is the second of the three stored items, so this also checks the order is kept.
        assertEquals("Arming and disarming", items[1].title)
        assertEquals(true, items[1].helpText.startsWith("Open a panel and tap Arm"))
    }

    @Test
    fun helpSyncEndsInANetworkErrorWhenTheServerIsStopped() = runBlocking {
        graph.startStub()
        // Stopping right after starting means the request finds no server, which the use case must
        // report as GeneralError.NetworkError.
        graph.stopStub()

        assertEquals(
            Resource.Failure(GeneralError.NetworkError),
            withTimeout(60_000) { fetchAndSave("help", "ApplicationConfigs").first() },
        )
    }
}
