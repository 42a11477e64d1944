/*
 * Declares lookups that load one device function with its variables and patterns, by either
 * function key or function code.
 */
package com.pelsalin.data.dataSource.local.dataSource.function

import com.pelsalin.data.models.deviceFunction.DeviceFunctionWithVariablesAndPatterns

interface FunctionLocalDataSource {
    suspend fun functionByFunctionKey(functionKey: String): DeviceFunctionWithVariablesAndPatterns

    suspend fun functionByFunctionCode(functionCode: String): DeviceFunctionWithVariablesAndPatterns
}
