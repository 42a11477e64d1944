/*
 * Holds the user's registered SIM value as a single-field ResponseDomainModel.
 */
package com.pelsalin.domain.models.responseModels.user

import com.pelsalin.domain.models.responseModels.ResponseDomainModel

data class UserResponseDomainModel(
    val userRegisteredSim: String
): ResponseDomainModel
