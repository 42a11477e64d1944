/*
 * A generic response envelope: Gson maps the capitalised JSON names onto these fields, and all
 * four are nullable, so absent entries read as null.
 */
package com.pelsalin.data.models.jsonFileModels.appconfig

import com.google.gson.annotations.SerializedName

data class AppConfigBaseResponseModel<T>(
    @SerializedName("IsSuccess") val isSuccess: Boolean?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Model") val model: T?,
    @SerializedName("StatusCode") val statusCode: Int?
)
