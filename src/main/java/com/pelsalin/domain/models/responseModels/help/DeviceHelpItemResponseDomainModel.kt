/*
 * Carries one device help entry: an integer id, a title and its help text, none nullable.
 */
package com.pelsalin.domain.models.responseModels.help

data class DeviceHelpItemResponseDomainModel(
    val id: Int,
    val title: String,
    val helpText: String
)
