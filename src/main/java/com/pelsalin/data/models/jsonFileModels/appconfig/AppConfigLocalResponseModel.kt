/*
 * Has the same envelope shape as AppConfigBaseResponseModel, but the model is fixed to a nullable
 * list of AppConfigModel entries.
 */
package com.pelsalin.data.models.jsonFileModels.appconfig

import com.google.gson.annotations.SerializedName

data class AppConfigLocalResponseModel(
    @SerializedName("IsSuccess") val isSuccess: Boolean?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Model") val model: List<AppConfigModel>?,
    @SerializedName("StatusCode") val statusCode: Int?,
)
