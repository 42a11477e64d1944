/*
 * Holds one device function's code, key and title, plus an optional description and optional
 * request and response patterns.
 */
package com.pelsalin.data.models.deviceFunction

import com.pelsalin.data.models.base.LocalDataModel

data class DeviceFunctionEntity(
    val functionCode: String,
    val key: String,
    val title: String,
    val description: String?,
    val requestPattern: String?,
    val responsePattern: String?
) : LocalDataModel
