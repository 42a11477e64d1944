/*
 * Room join table pairing function codes with request pattern variable ids.
 */
package com.pelsalin.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.pelsalin.data.models.base.LocalDataModel

/**
 * The composite key stores each pair once, and both columns are indexed.
 */
@Entity(primaryKeys = ["functionCode", "requestPatternVariableId"])
data class RequestPatternVariableCrossRefEntity(
    @ColumnInfo(index = true) val functionCode: String,
    @ColumnInfo(index = true) val requestPatternVariableId: Int,
):LocalDataModel
