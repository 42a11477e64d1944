/*
 * Checks that CalculateCorrectAnswerUseCase deletes the stored app-lock password only when correct
 * answers are above 90% of the total. The password is added, read and deleted through app-config
 * use cases that share one graph's database.
 */
package com.pelsalin.domain.usecases.loginpassword

import com.pelsalin.domain.DomainTestGraph
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalculateCorrectAnswerUseCaseTest {

    private val graph = DomainTestGraph()
    /**
     * The use case is given only the delete use case, so removing the "password" config is its
     * only storage effect.
     */
    private val calculateCorrectAnswer = CalculateCorrectAnswerUseCase(graph.deleteAppConfigUseCase())

    private suspend fun appLockPassword() =
        graph.getAppConfigUseCase().invoke<String>("password", "ApplicationConfigs").first()

    @Test
    fun moreThanNinetyPercentRemovesTheAppLockAndLessKeepsIt() = runBlocking {
        graph.addAppConfigUseCase()(
            "password", APP_CONFIG_TYPE.CONTENT_KEY_VALUE, "secret", "ApplicationConfigs", "", "", true
        )

        // 10 of 11 is 90%, not above it.
        assertTrue(calculateCorrectAnswer(10, 11) is Resource.Failure)
        assertTrue(appLockPassword() is Resource.Success)

        // 11 of 11 is 100%, above 90%. So the call succeeds and the following read finds no
        // password.
        assertTrue(calculateCorrectAnswer(11, 11) is Resource.Success)
        assertTrue(appLockPassword() is Resource.Failure)
    }
}
