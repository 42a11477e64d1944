/*
 * Resolves device functions through an injected FunctionDao. Each method forwards its key or code
 * to the matching DAO query.
 */
package com.pelsalin.data.dataSource.local.dataSource.function

import com.pelsalin.data.dataSource.local.database.dao.FunctionDao
import com.pelsalin.data.models.deviceFunction.DeviceFunctionWithVariablesAndPatterns
import javax.inject.Inject

class FunctionLocalDataSourceImpl @Inject constructor(private val dao: FunctionDao) : FunctionLocalDataSource {

    /**
     * The return type is non-null, so a key with no match is handled by the DAO rather than here.
     */
    override suspend fun functionByFunctionKey(functionKey: String): DeviceFunctionWithVariablesAndPatterns {
        return dao.getFunctionByFunctionKey(functionKey)
    }

    override suspend fun functionByFunctionCode(functionCode: String): DeviceFunctionWithVariablesAndPatterns {
        return dao.getFunctionByFunctionCode(functionCode)
    }

}
