/*
 * Holds a city's name and code, both empty strings by default.
 */
package com.pelsalin.domain.models.responseModels.contacts

data class City(
    val name: String = "",
    val code: String = ""
)
