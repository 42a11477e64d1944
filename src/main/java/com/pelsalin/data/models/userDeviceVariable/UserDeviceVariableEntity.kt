/*
 * One recorded value of a device variable for a user, tied to a log id, with optional pattern ids
 * and function code, a sent flag and a creation time.
 */
package com.pelsalin.data.models.userDeviceVariable

import java.util.Date

data class UserDeviceVariableEntity(
    val variableId: String,
    val requestPatternVariableId: Int?,
    val responsePatternVariableId: Int?,
    val logId: String,
    val functionCode: String?,
    val userDeviceId: String,
    val variableValue: String,
    val user: String,
    val isSend: Boolean,
    val variableType: String,
    val createAt: Date,
)
