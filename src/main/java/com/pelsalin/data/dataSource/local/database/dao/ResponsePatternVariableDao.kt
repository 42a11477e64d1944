/*
 * Writes response pattern variables and their cross-reference rows, singly or in batches, and
 * reads one variable by id.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.pelsalin.data.models.ResponsePatternVariableCrossRefEntity
import com.pelsalin.data.models.responsePatternVariable.ResponsePatternVariableEntity

@Dao
interface ResponsePatternVariableDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResponsePatternVariable(responsePatternVariable: ResponsePatternVariableEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResponsePatternVariableCrossRefEntity(item: ResponsePatternVariableCrossRefEntity)

    /**
     * On a key conflict, REPLACE removes the old row before inserting the new one, whereas the
     * upsert below keeps the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResponsePatternVariables(responsePatternVariables: List<ResponsePatternVariableEntity>)

    /**
     * Upsert: variables new to the phone are inserted, existing ones are updated in place.
     */
    @Upsert
    suspend fun updateResponsePatternVariables(responsePatternVariables: List<ResponsePatternVariableEntity>)

    /**
     * A null id never matches, because = with NULL yields NULL rather than true.
     */
    @Query("SELECT * FROM responsePatternVariable WHERE responsePatternVariableId= :responsePatternVariableId")
    suspend fun responsePatternVariable(responsePatternVariableId: Int?): ResponsePatternVariableEntity
}
