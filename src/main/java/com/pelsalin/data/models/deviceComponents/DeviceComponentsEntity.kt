/*
 * Defines the Room row for table device_component, which describes one keyed component of a
 * device. Each row can carry a name, title and description, plus an integer range. The row stores
 * both deviceId and deviceCode but declares no relation or foreign key.
 */
package com.pelsalin.data.models.deviceComponents

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelsalin.data.models.base.LocalDataModel

@Entity(
    tableName = "device_component"
    )
data class DeviceComponentsEntity(
    @PrimaryKey @ColumnInfo("id") val id: Int?,
    @NonNull @ColumnInfo("deviceId") val deviceId: Int?,
    @NonNull @ColumnInfo("deviceCode") val deviceCode: String?,
    @NonNull @ColumnInfo("componentKey") val componentKey: String?,
    @ColumnInfo("componentName") val componentName: String?,
    @ColumnInfo("componentTitle") val componentTitle: String?,
    @ColumnInfo("componentDescriptions") val componentDescriptions: String?,
    @ColumnInfo("minValue") val minValue: Int?,
    @ColumnInfo("maxValue") val maxValue: Int?,
    @ColumnInfo("stepValue") val stepValue: Int?
): LocalDataModel
