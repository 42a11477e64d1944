/*
 * Holds one device help entry: a numeric id, a title and the help text.
 */
package com.pelsalin.data.models.jsonFileModels.appconfig

data class DeviceHelpModel(
    val id:Int,
    val title:String,
    val helpText:String
)
