/*
 * Implements RequestPatternVariableLocalDataSource as a thin pass-through to the injected
 * RequestPatternVariableDao.
 */
package com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable

import com.pelsalin.data.dataSource.local.database.dao.RequestPatternVariableDao
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity

import javax.inject.Inject

class RequestPatternVariableLocalDataSourceImpl @Inject constructor(
    private val dao: RequestPatternVariableDao
) : RequestPatternVariableLocalDataSource {

    override suspend fun requestPatternVariables(): List<RequestPatternVariableEntity> {
        return  dao.getRequestPatternVariables()
    }

    /**
     * A null id is not checked here. It goes to the DAO unchanged, and whatever the DAO returns or
     * throws for it reaches the caller.
     */
    override suspend fun requestPatternVariable(requestPatternVariableId: Int?): RequestPatternVariableEntity {
        return dao.requestPatternVariable(requestPatternVariableId)
    }
}
