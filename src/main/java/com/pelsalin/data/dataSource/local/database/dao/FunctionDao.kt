/*
 * Reads functions together with their related variables and patterns: all of them, or one chosen
 * by functionKey or by functionCode. @Transaction on each read makes the function rows and their
 * related rows load from one consistent snapshot.
 */
package com.pelsalin.data.dataSource.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pelsalin.data.models.deviceFunction.DeviceFunctionWithVariablesAndPatterns

@Dao
interface FunctionDao {

    @Query("select * from devicefunction")
    @Transaction
    suspend fun getFunctions(): List<DeviceFunctionWithVariablesAndPatterns>

    @Query("select * from devicefunction where functionKey= :functionKey ")
    @Transaction
    suspend fun getFunctionByFunctionKey(functionKey: String): DeviceFunctionWithVariablesAndPatterns

    @Query("select * from devicefunction where functionCode= :functionCode ")
    @Transaction
    suspend fun getFunctionByFunctionCode(functionCode: String): DeviceFunctionWithVariablesAndPatterns
}
