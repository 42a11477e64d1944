/*
 * Implements the response pattern variable store by forwarding each call unchanged to an injected
 * ResponsePatternVariableDao. It adds no caching, mapping or threading of its own.
 */
package com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable

import com.pelsalin.data.dataSource.local.database.dao.ResponsePatternVariableDao
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity
import javax.inject.Inject

class ResponsePatternVariableLocalDataSourceImpl @Inject constructor(
    private val dao: ResponsePatternVariableDao
) : ResponsePatternVariableLocalDataSource {

    override suspend fun updateResponsePatternVariables(
        responsePatternVariables: List<ResponsePatternVariableEntity>
    ) {
        dao.updateResponsePatternVariables(responsePatternVariables)
    }

    override suspend fun responsePatternVariable(responsePatternVariableId: Int?): ResponsePatternVariableEntity {
        // A null id goes straight to the DAO, and the result is returned as is, with no null check
        // at this layer.
        return dao.responsePatternVariable(responsePatternVariableId)
    }
}
