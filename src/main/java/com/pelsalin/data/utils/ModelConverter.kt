/*
 * Converts help entries to and from JSON with Gson: lists of DeviceHelpModel are written out, and
 * JSON is read back as DeviceHelpItemResponseDomainModel lists, matched by field name.
 */
package com.pelsalin.data.utils

import com.pelsalin.data.models.jsonFileModels.appconfig.DeviceHelpModel
import com.pelsalin.domain.models.responseModels.help.DeviceHelpItemResponseDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ModelConverter {

    fun fromModelList(modelList: List<DeviceHelpModel>): String {
        val gson = Gson()
        return gson.toJson(modelList)
    }

    fun toModelList(json: String): List<DeviceHelpItemResponseDomainModel> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the List element type, which erasure would drop,
        // so Gson builds real items.
        val type = object : TypeToken<List<DeviceHelpItemResponseDomainModel>>() {}.type
        return gson.fromJson(json, type)
    }
}
