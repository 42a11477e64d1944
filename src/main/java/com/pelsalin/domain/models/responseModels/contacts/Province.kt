/*
 * Holds only a province name, empty by default; Country and Contact both use it.
 */
package com.pelsalin.domain.models.responseModels.contacts

data class Province(
    val name: String = ""
)
