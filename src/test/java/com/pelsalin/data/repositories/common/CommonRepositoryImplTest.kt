/*
 * Checks that the common repository's SMS sending passes the number and text to Android's
 * SmsManager, read back through Robolectric's shadow, and that empty text is reported as Failure.
 */
package com.pelsalin.data.repositories.common

import android.content.Context
import android.telephony.SmsManager
import androidx.test.core.app.ApplicationProvider
import com.pelsalin.domain.models.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonRepositoryImplTest {

    @Test
    fun sendsTheTextToThePanelAndReportsAnEmptyTextAsFailure() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val repository = CommonRepositoryImpl(context)

        // A valid number and text return Success(Unit). The third argument is null here.
        assertEquals(Resource.Success(Unit), repository.sendSms("+989120000001", "1234*STATUS", null))
        // On API 31+ the app sends through the SmsManager system service.
        val sent = shadowOf(context.getSystemService(SmsManager::class.java)).lastSentTextMessageParams
        assertEquals("+989120000001", sent.destinationAddress)
        assertEquals("1234*STATUS", sent.text)

        // For empty text only the Failure result is checked, not whether a message was recorded.
        assertTrue(repository.sendSms("+989120000001", "", null) is Resource.Failure)
    }
}
