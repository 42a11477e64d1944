/*
 * Looks up a user device by phone number and turns the Resource result into a nullable model.
 */
package com.pelsalin.domain.usecases.loginpassword

import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import javax.inject.Inject

class IsCorrectUserDevicePhoneNumberUseCase @Inject constructor(
    val userDeviceUseCase: UserDeviceUseCase
) {
    suspend operator fun invoke(userDevicePhoneNumber: String): UserDeviceResponseDomainModel? {
        val result = userDeviceUseCase.userDeviceByPhoneNumber(userDevicePhoneNumber)
        // Every non-Success result becomes null, so a caller cannot tell a missing device from a
        // failed lookup.
        return if (result is Resource.Success) result.data else null
    }
}
