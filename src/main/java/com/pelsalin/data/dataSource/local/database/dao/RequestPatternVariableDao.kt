/*
 * Inserts request pattern variables and their cross-reference rows one at a time with
 * replace-on-conflict, and reads variables by id or all at once.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelsalin.data.models.RequestPatternVariableCrossRefEntity
import com.pelsalin.data.models.requestPatternVariable.RequestPatternVariableEntity

@Dao
interface RequestPatternVariableDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRequestPatternVariable(requestPatternVariable: RequestPatternVariableEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRequestPatternVariableCrossRefEntity(item: RequestPatternVariableCrossRefEntity)

    /**
     * A null id makes the = comparison evaluate to NULL in SQL, so no row matches.
     */
    @Query("SELECT * FROM requestPatternVariable WHERE requestPatternVariableId= :requestPatternVariableId")
    suspend fun requestPatternVariable(requestPatternVariableId: Int?): RequestPatternVariableEntity

    /**
     * Returns an empty list when the table has no rows.
     */
    @Query("SELECT * FROM requestPatternVariable")
    suspend fun getRequestPatternVariables(): List<RequestPatternVariableEntity>
}
