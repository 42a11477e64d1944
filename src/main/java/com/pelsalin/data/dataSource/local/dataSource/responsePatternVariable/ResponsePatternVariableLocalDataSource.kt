/*
 * Declares local storage for response pattern variables: replace a batch of stored entities, or
 * read one entity by an optional id.
 */
package com.pelsalin.data.dataSource.local.dataSource.responsePatternVariable

import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity

interface ResponsePatternVariableLocalDataSource {
    suspend fun updateResponsePatternVariables(
        responsePatternVariables: List<ResponsePatternVariableEntity>,
    )

    suspend fun responsePatternVariable(responsePatternVariableId: Int?): ResponsePatternVariableEntity
}
