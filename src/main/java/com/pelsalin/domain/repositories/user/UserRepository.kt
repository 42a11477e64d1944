/*
 * Declares reading the user and adding users from a registered SIM value.
 */
package com.pelsalin.domain.repositories.user

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import com.pelsalin.domain.models.responseModels.user.UserResponseDomainModel

interface UserRepository {
    suspend fun getUser(): Resource<UserResponseDomainModel, GeneralError>
    /**
     * The success payload is nullable, so a success may carry no response model.
     */
    suspend fun addUsers(userRegisteredSim: String): Resource<ResponseDomainModel?, GeneralError>
}
