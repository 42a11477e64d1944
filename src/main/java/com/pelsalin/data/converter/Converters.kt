package com.pelsalin.data.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import java.util.Date

/**
 * Room type converters: dates as epoch millis, string lists as JSON arrays (an empty list is
 * "[]"), and the user device state by its enum name.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromDateToLong(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromLongToDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun fromStringListToString(list: List<String>): String = gson.toJson(list)

    @TypeConverter
    fun fromStringToStringList(value: String): List<String> =
        gson.fromJson(value, object : TypeToken<List<String>>() {}.type) ?: emptyList()

    @TypeConverter
    fun fromStatus(state: UserDeviceState): String = state.name

    @TypeConverter
    fun toStatus(value: String): UserDeviceState = UserDeviceState.valueOf(value)
}
