/*
 * One configuration entry with its key, value, APP_CONFIG_TYPE, userDeviceId, display title and
 * description, and an updatable flag; no field has a default.
 */
package com.pelsalin.data.models.jsonFileModels.appconfig

import com.pelsalin.domain.usecases.appconfig.APP_CONFIG_TYPE

data class AppConfigModel(
    val id: Int,
    val key: String,
    val value: String,
    val keyType: APP_CONFIG_TYPE,
    val userDeviceId: String,
    val keyTitle: String,
    val keyDescription: String,
    val isUpdatable: Boolean
)
