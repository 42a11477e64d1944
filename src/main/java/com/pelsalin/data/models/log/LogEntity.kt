/*
 * Records one logged exchange: an optional device id, function code and sent text, a reassignable
 * list of received texts, and two timestamps.
 */
package com.pelsalin.data.models.log

import com.pelsalin.data.models.base.LocalDataModel
import java.util.Date

data class LogEntity(
    val logId:String,
    val userDeviceId:String?,
    val sendFunctionCode:String?,
    val planeTextSendMessage:String?,
    var planeTextReceiveMessages: List<String>,
    val updateAt: Date,
    val createAt: Date,
    ): LocalDataModel
