/*
 * Defines the Room row stored in table device, keyed by the string deviceCode. Every other column
 * is nullable, so a row may hold only its code. DeviceWithFunctionsAndUserDevices embeds this row
 * and joins child rows on deviceCode.
 */
package com.pelsalin.data.models.device

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelsalin.data.models.base.LocalDataModel

@Entity(tableName = "device")
data class DeviceEntity(
    @PrimaryKey
    @NonNull
    @ColumnInfo("deviceCode") val deviceCode: String,
    @ColumnInfo("descriptions") val descriptions: String?,
    @ColumnInfo("messagePattern") val messagePattern: String?,
    @ColumnInfo("name") val name: String?,
    @ColumnInfo("title") val title: String?,
    @ColumnInfo("handlePartition") val handlePartition: Boolean?,
    @ColumnInfo("handleIdentification") val handleIdentification: Boolean?,
    @ColumnInfo("remoteCount") val remoteCount: Int?,
    @ColumnInfo("categoriesId") val categoriesId: Int?,
    @ColumnInfo("relayCount") val relayCount: Int?,
    @ColumnInfo("zoneCount") val zoneCount: Int?
    ): LocalDataModel {
}
