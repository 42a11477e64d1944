/*
 * Pairs one LogEntity with its device variable entities; the variables list can be replaced after
 * construction.
 */
package com.pelsalin.data.models.log

import com.pelsalin.data.models.base.LocalDataModel
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity

data class LogWithVariables(
    val log:LogEntity,
    var variables:List<UserDeviceVariableEntity>
):LocalDataModel
