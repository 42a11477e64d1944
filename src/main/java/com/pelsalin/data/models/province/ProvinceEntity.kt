/*
 * Holds a province's string identifier and a name that may be null.
 */
package com.pelsalin.data.models.province

data class ProvinceEntity(
    val provinceId: String,
    val name: String?
)
