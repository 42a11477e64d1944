/*
 * Parameters for adding variables to a log: a received plain-text message and its variables, with
 * an optional user device id.
 */
package com.pelsalin.domain.models.paramModels.log

import com.pelsalin.domain.models.paramModels.ParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel

data class AddNewLogVariablesParamDomainModel(
    val userDeviceId: String?,
    val planeTextReceiveMessage: String,
    val variables: List<SaveUserDeviceVariableParamDomainModel>
) : ParamDomainModel
