/*
 * Parameters for updating an existing log's variables, addressed by a required logId, with the
 * sender phone number and received plain-text message.
 */
package com.pelsalin.domain.models.paramModels.log

import com.pelsalin.domain.models.paramModels.ParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel

data class UpdateLogVariablesParamDomainModel(
    val logId: String,
    val senderPhoneNumber: String,
    val planeTextReceiveMessage: String,
    val variables: List<SaveUserDeviceVariableParamDomainModel>
) : ParamDomainModel
