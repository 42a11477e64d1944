/*
 * Represents one log record as a response model: the sent message text, the received message
 * texts, creation and update times each with a display title, and the linked device, function and
 * variables.
 */
package com.pelsalin.domain.models.responseModels.log

import com.pelsalin.domain.models.responseModels.ResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.FunctionResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import java.util.Date

data class LogResponseDomainModel(
    val logId: String,
    val planeTextSendMessage:String?,
    val planeTextReceiveMessages:List<String>,
    val updateAt: Date,
    val updateAtTitle: String,
    val createAt: Date,
    val createAtTitle: String,
    var userDevice: UserDeviceResponseDomainModel?,
    var sendFunction: FunctionResponseDomainModel?,

    var variables:List<UserDeviceVariableResponseDomainModel>
): ResponseDomainModel
