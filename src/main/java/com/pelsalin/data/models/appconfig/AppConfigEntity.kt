/*
 * Room entity holding one typed configuration key and its string value for a user device, with a
 * display title, a description and an updatable flag.
 */
package com.pelsalin.data.models.appconfig

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE

@Entity
data class AppConfigEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val key: String,
    val keyType: APP_CONFIG_TYPE,
    val value: String,
    val userDeviceId: String,
    val keyTitle: String,
    val keyDescription: String,
    val isUpdatable: Boolean
)
