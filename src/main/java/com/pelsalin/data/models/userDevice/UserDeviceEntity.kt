/*
 * Defines the Room table row for a user device, keyed by userDeviceId, which the status and
 * variable relation classes match against.
 */
package com.pelsalin.data.models.userDevice

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelsalin.data.models.base.LocalDataModel
import java.util.Date

/**
 * Room cannot store the Date field createAt directly, so a TypeConverter must be registered for
 * it.
 */
@Entity(tableName = "userDeviceEntity")
data class UserDeviceEntity(
    @PrimaryKey val userDeviceId: String,
    val deviceCode: String,
    val userDeviceName: String,
    val userDeviceDescription: String,
    val icon: String,
    val phoneNumber: String,
    val encryptedPassword: String,
    val isIdentification: Boolean,
    val isPartition: Boolean,
    val cardId: Int?,
    val sort: Int,
    val trickFile: Int? = null,
    val isDelete: Boolean,
    val createAt: Date ,
    val provinceId: String?
) : LocalDataModel
