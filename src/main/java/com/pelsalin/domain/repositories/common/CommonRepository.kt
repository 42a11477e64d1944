/*
 * Declares a non-suspending SMS send whose outcome is a Resource of Unit or a GeneralError.
 */
package com.pelsalin.domain.repositories.common

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource

interface CommonRepository {
    fun sendSms(
        phoneNumber: String,
        message: String,
        cardId: Int?
    ): Resource<Unit, GeneralError>
}
