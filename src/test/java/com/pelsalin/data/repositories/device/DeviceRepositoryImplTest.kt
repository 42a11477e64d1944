/*
 * Runs the device sync twice against the local Python server and inserts a user panel between the
 * two runs. It checks that refreshing device models from the server keeps a panel that references
 * its model row.
 */
package com.pelsalin.data.repositories.device

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.dataSource.remote.RemoteTestGraph
import com.pelsalin.data.models.userDevice.UserDeviceEntity
import com.pelsalin.domain.models.Resource
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRepositoryImplTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own graph and empty
     * in-memory database. tearDown stops the server and closes the database.
     */
    private val graph = RemoteTestGraph(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() = graph.close()

    @Test
    fun aSecondRefreshKeepsTheUsersPanelsOfTheModel() = runBlocking {
        // The server must run before any sync. The first sync has to succeed before the panel is
        // inserted, and the second sync is the one under test.
        graph.startStub()
        assertEquals(Resource.Success(Unit), graph.deviceUseCase.syncRemoteDevices())
        graph.db.getUserDeviceDao().insertUserDevice(
            UserDeviceEntity(
                userDeviceId = "panel-1", deviceCode = "RX-200", userDeviceName = "Home",
                userDeviceDescription = "", icon = "", phoneNumber = "+15550001111",
                encryptedPassword = "", isIdentification = false, isPartition = false, cardId = null,
                sort = 0, isDelete = false, createAt = Date(), provinceId = null,
            )
        )

        assertEquals(Resource.Success(Unit), graph.deviceUseCase.syncRemoteDevices())

        // Device rows are parents of the user's panels (ON DELETE CASCADE): replacing them would
        // delete the panels too.
        assertEquals(listOf("panel-1"), graph.db.getUserDeviceDao().userDevices().map { it.userDeviceId })
    }
}
