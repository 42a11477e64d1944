/*
 * Bundles one DeviceFunctionEntity with three lists of related variable entities, so a function
 * and its variables travel as one value.
 */
package com.pelsalin.data.models.deviceFunction

import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity

/**
 * Data class equality compares the function and all three lists element by element, so two
 * instances differ when list order differs.
 */
data class DeviceFunctionWithVariablesAndPatterns(
    val function: DeviceFunctionEntity,

    val variables: List<UserDeviceVariableEntity>,

    val responsePatternVariables: List<ResponsePatternVariableEntity>,

    val requestPatternVariables: List<RequestPatternVariableEntity>,
)
