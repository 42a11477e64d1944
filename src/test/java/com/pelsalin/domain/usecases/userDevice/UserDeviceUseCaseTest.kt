/*
 * Checks that deleting one of two registered panels removes it from the device list and from
 * lookup by phone number, while the other panel stays.
 */
package com.pelsalin.domain.usecases.userDevice

import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDeviceUseCaseTest {

    private val graph = DomainTestGraph()
    private val userDeviceUseCase = graph.userDeviceUseCase()

    @Test
    fun aDeletedDeviceLeavesTheListAndNoLongerAnswersToItsNumber() = runBlocking {
        val kept = graph.registerPanel("+989121234567", "1234")
        val deleted = graph.registerPanel("+989127654321", "4321")

        assertTrue(userDeviceUseCase.deleteUserDevice(deleted) is Resource.Success)

        val listed = (userDeviceUseCase.userDevices() as Resource.Success).data.first()
        // Only the kept panel's id remains, so the delete removed exactly one row.
        assertEquals(listOf(kept), listed.map { it.userDeviceId })
        // Looking up the deleted panel's number now returns a Failure instead of the old row.
        assertTrue(userDeviceUseCase.userDeviceByPhoneNumber("+989127654321") is Resource.Failure)
    }
}
