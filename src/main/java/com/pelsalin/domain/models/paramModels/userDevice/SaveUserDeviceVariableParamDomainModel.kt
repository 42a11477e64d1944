/*
 * Bundles one variable value for a user device into a ParamDomainModel, with nullable pattern ids
 * and function code and a java.util.Date timestamp.
 */
package com.pelsalin.domain.models.paramModels.userDevice

import com.pelsalin.domain.models.paramModels.ParamDomainModel

import java.util.Date

data class SaveUserDeviceVariableParamDomainModel(
    val variableId: String,
    val requestPatternVariableId: Int?,
    val responsePatternVariableId: Int?,
    val functionCode: String?,
    val userDeviceId: String,
    val variableValue: String,
    val user: String,
    val isSend: Boolean,
    val variableType: String,
    val createAt: Date,
) : ParamDomainModel
