/*
 * Describes a country with an optional flag resource id and its provinces, all defaulting to empty
 * or null.
 */
package com.pelsalin.domain.models.responseModels.contacts

data class Country(
    val name: String = "",
    val flagResId: Int? = null,
    val code: String = "",
    val province: List<Province> = listOf()
)
