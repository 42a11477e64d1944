/*
 * Holds the Gson mapping for a device-catalogue JSON response, nested four levels deep: the
 * response wraps a list of categories, each category lists devices, and each device lists its
 * functions and components. Each function in turn carries two lists of key descriptors. Gson fills
 * each property by matching its @SerializedName string to a JSON key, so Kotlin property names can
 * differ from the keys without changing parsing. Most properties are nullable, and a key missing
 * from the JSON leaves its property null.
 */
package com.pelsalin.data.models.jsonFileModels

import com.google.gson.annotations.SerializedName

/**
 * Top-level envelope: isSuccess, message and statusCode are read straight from the response body,
 * and model holds the category list, which stays null when the "Model" key is absent.
 */
data class DevicesResponseModel(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Model")
    val model: List<Model>?,
    @SerializedName("StatusCode")
    val statusCode: Int?
) {
    data class Model(
        @SerializedName("CategoryCode ")
        val categoryCode: String?,
        @SerializedName("CategoryDescription")
        val categoryDescription: String?,
        @SerializedName("CategoryTitle ")
        val categoryTitle: String?,
        @SerializedName("Devices")
        val devices: List<Device>?,
        @SerializedName("Id")
        val id: Int?
    ) {
        /**
         * One device with its nullable counts and flags, plus two nested lists, deviceFunctions
         * and deviceComponents, each mapped by its own class below.
         */
        data class Device(
            @SerializedName("DeviceCode")
            val deviceCode: String?,

            @SerializedName("DeviceDescriptions")
            val deviceDescriptions: String?,

            @SerializedName("DeviceFunctions")
            val deviceFunctions: List<DeviceFunction>?,

            @SerializedName("DeviceComponents")
            val deviceComponents:  List<DeviceComponents>,

            @SerializedName("DeviceMessagePatern")
            val deviceMessagePattern: String?,
            @SerializedName("DeviceName")
            val deviceName: String?,
            @SerializedName("DeviceTitle")
            val deviceTitle: String?,
            @SerializedName("DevicesCategoriesId")
            val devicesCategoriesId: Int?,

            @SerializedName("HandlePartition")
            val handlePartition: Boolean?,
            @SerializedName("HandleIdentification")
            val handleIdentification: Boolean?,
            @SerializedName("RemoteCount")
            val remoteCount: Int?,
            @SerializedName("Id")
            val id: Int?,
            @SerializedName("RelayCount")
            val relayCount: Int?,
            @SerializedName("ZoneCount")
            val zoneCount: Int?
        ) {
            /**
             * One function of a device. requestPattern and responsePattern are kept as plain
             * strings, and no class in this file parses them or links them to the key lists beside
             * them.
             */
            data class DeviceFunction(
                @SerializedName("DeviceFunctionDescription")
                val deviceFunctionDescription: String?,
                @SerializedName("DeviceFunctionId")
                val deviceFunctionId: Int?,

                @SerializedName("FunctionCode")
                val functionCode: String?,
                @SerializedName("FunctionId")
                val functionId: Int?,

                @SerializedName("FunctionKey")
                val functionKey: String?,

                @SerializedName("FunctionResponeKeyValues")
                val functionResponseKeyValues: List<FunctionResponseKeyValue>?,

                @SerializedName("FunctionTitle")
                val functionTitle: String?,

                @SerializedName("RequestPattern")
                val requestPattern: String?,
                @SerializedName("RequestPatternKeyValues")
                val requestPatternKeyValues: List<RequestPatternKeyValue>?,

                @SerializedName("ResponsePattern")
                val responsePattern: String?
            ) {
                /**
                 * Describes one key of a function response. valueRegex is stored as an uncompiled
                 * string, so any compiling or matching must happen in the code that reads it.
                 */
                data class FunctionResponseKeyValue(
                    @SerializedName("Id")
                    val id: Int?,
                    @SerializedName("KeyName")
                    val keyName: String?,
                    @SerializedName("KeyTitle")
                    val keyTitle: String?,
                    @SerializedName("ShowKeyInLog")
                    val showKeyInLog: Boolean?,
                    @SerializedName("ValueIsStars")
                    val valueIsStars: Boolean?,
                    @SerializedName("ValueRegex")
                    val valueRegex: String?
                )
                /**
                 * Describes one request parameter. It shares the Id and ValueIsStars keys with
                 * FunctionResponseKeyValue but has no regex field.
                 */
                data class RequestPatternKeyValue(
                    @SerializedName("Id")
                    val id: Int?,
                    @SerializedName("ParamName")
                    val paramName: String?,
                    @SerializedName("ParamTitle")
                    val paramTitle: String?,
                    @SerializedName("ShowKey")
                    val showKey: Boolean?,
                    @SerializedName("ValueIsStars")
                    val valueIsStars: Boolean?
                )


            }
            /**
             * Component entry whose JSON keys are lowerCamelCase, unlike the capitalised keys in
             * the other classes here, so each annotation must keep its own casing to match.
             * minValue, maxValue and stepValue are read as nullable Ints.
             */
            data class DeviceComponents(
                @SerializedName("id")
                val id: Int?,
                @SerializedName("deviceId")
                val deviceId: Int?,
                @SerializedName("componentKey")
                val componentKey: String?,
                @SerializedName("componentName")
                val componentName: String?,
                @SerializedName("componentTitle")
                val componentTitle: String?,
                @SerializedName("componentDescriptions")
                val componentDescriptions: String?,
                @SerializedName("minValue")
                val minValue: Int?,
                @SerializedName("maxValue")
                val maxValue: Int?,
                @SerializedName("stepValue")
                val stepValue: Int?
            )
        }
    }
}
