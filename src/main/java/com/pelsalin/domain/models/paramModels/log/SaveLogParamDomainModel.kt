/*
 * Parameters for saving a log: optional user device id, send function code, and sent and received
 * plain-text messages, plus a non-null list of variables.
 */
package com.pelsalin.domain.models.paramModels.log

import com.pelsalin.domain.models.paramModels.ParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel

data class SaveLogParamDomainModel(
    val userDeviceId: String?,
    val sendFunctionCode: String?,
    val planeTextSendMessage: String?,
    val planeTextReceiveMessage: String?,
    val variables: List<SaveUserDeviceVariableParamDomainModel>
) : ParamDomainModel
