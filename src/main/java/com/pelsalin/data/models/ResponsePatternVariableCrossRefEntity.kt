/*
 * Room join table pairing function codes with response pattern variable ids.
 */
package com.pelsalin.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.pelsalin.data.models.base.LocalDataModel

/**
 * Each pair is unique, and both columns are indexed for lookups from either side.
 */
@Entity(primaryKeys = ["functionCode", "responsePatternVariableId"])
data class ResponsePatternVariableCrossRefEntity(
    @ColumnInfo(index = true) val functionCode: String,
    @ColumnInfo(index = true) val responsePatternVariableId: Int,
):LocalDataModel
