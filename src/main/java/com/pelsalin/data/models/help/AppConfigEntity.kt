/*
 * Stores one configuration entry as a string key-value pair; id defaults to 0.
 */
package com.pelsalin.data.models.help

data class AppConfigEntity(
    val id: Int = 0,
    val key: String,
    val value: String
)
