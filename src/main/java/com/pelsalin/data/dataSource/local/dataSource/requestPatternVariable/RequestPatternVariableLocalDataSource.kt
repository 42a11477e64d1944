/*
 * Declares reads for request pattern variables: every stored one, or a single one looked up by a
 * nullable id.
 */
package com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable

import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity

interface RequestPatternVariableLocalDataSource {

    suspend fun requestPatternVariables(): List<RequestPatternVariableEntity>

    suspend fun requestPatternVariable(requestPatternVariableId: Int?): RequestPatternVariableEntity
}
