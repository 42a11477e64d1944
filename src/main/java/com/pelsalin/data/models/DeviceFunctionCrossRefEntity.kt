/*
 * Room join table recording which function codes belong to which device codes.
 */
package com.pelsalin.data.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.pelsalin.data.models.base.LocalDataModel

/**
 * The composite key stores each pair only once.
 */
@Entity(primaryKeys = ["deviceCode", "functionCode"])
data class DeviceFunctionCrossRefEntity(
    @ColumnInfo(index = true) val deviceCode: String,
    @ColumnInfo(index = true) val functionCode: String
):LocalDataModel
