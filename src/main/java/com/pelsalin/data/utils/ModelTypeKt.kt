/*
 * Maps a ModelType to its class: Help gives DeviceHelpModel and PhoneNumber gives
 * SupportCallModel. The cast to Class<T> is unchecked, so it never checks the caller's T.
 */
@file:JvmName("ModelTypeKt")

package com.pelsalin.data.utils

import com.pelsalin.data.models.jsonFileModels.appconfig.DeviceHelpModel
import com.pelsalin.data.models.jsonFileModels.appconfig.SupportCallModel

fun <T> getModelType(modelType: ModelType): Class<T> {
    return when (modelType) {
        is ModelType.Help -> DeviceHelpModel::class.java as Class<T>
        is ModelType.PhoneNumber -> SupportCallModel::class.java as Class<T>
    }
}
