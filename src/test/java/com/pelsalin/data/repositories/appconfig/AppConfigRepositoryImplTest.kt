/*
 * Exercises the app config repository over the seeded database. Rows with the same name are kept
 * apart by owner id. deleteConfig removes one of them and deleteAllConfigs removes seeded rows
 * too. Running the prepopulation again restores the bundled rows. A password stored as encrypted
 * text decrypts only with the key used to encrypt it.
 */
package com.pelsalin.data.repositories.appconfig

import androidx.test.core.app.ApplicationProvider
import com.pelsalin.data.TestGraph
import com.pelsalin.data.common.decrypt
import com.pelsalin.data.common.encrypt
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppConfigRepositoryImplTest {

    @Test
    fun configRowsAreAddedReadDeletedAndReseeded() = runBlocking {
        val graph = TestGraph(ApplicationProvider.getApplicationContext())
        val repository = graph.appConfig
        // The same config name under two owner ids, so deleting one must leave the other readable.
        repository.addConfig("NOTIFICATION_SOUND_STATE", "0", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, "device-1", "", "", true)
        repository.addConfig("NOTIFICATION_SOUND_STATE", "1", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, "device-2", "", "", true)

        assertEquals(Resource.Success("0"), repository.getConfig<String>("NOTIFICATION_SOUND_STATE", "device-1").first())

        repository.deleteConfig("NOTIFICATION_SOUND_STATE", "device-1")
        // A missing row reads as Failure, not as an empty Success.
        assertTrue(repository.getConfig<String>("NOTIFICATION_SOUND_STATE", "device-1").first() is Resource.Failure)
        assertEquals(Resource.Success("1"), repository.getConfig<String>("NOTIFICATION_SOUND_STATE", "device-2").first())

        // This clears seeded rows as well, as the Username check below shows.
        repository.deleteAllConfigs()
        assertTrue(repository.getConfig<String>("Username", "ApplicationConfigs").first() is Resource.Failure)

        // The settings "reset" writes the bundled app config rows again.
        graph.prepopulate.insertDevicesFromJsonFile()
        assertTrue(repository.getConfig<String>("Username", "ApplicationConfigs").first() is Resource.Success)
    }

    @Test
    fun appPasswordIsStoredEncryptedAndDecryptsOnlyWithItsKey() = runBlocking {
        val repository = TestGraph(ApplicationProvider.getApplicationContext()).appConfig
        val key = "YOUR_16_BYTE_KEY"
        repository.addConfig("password", encrypt(key, "2468"), APP_CONFIG_TYPE.CONTENT_KEY_VALUE, "ApplicationConfigs", "", "", true)

        val stored = (repository.getConfig<String>("password", "ApplicationConfigs").first() as Resource.Success).data
        // The repository stores and returns the ciphertext, not the plain password.
        assertNotEquals("2468", stored)
        assertEquals("2468", decrypt(key, stored))
        // decrypt with a different key returns an empty string instead of throwing.
        assertEquals("", decrypt("ENCRYPTION_KEY_PLACEHOLDER", stored))
    }
}
