/*
 * Pairs a zone id and name with a user device id; not a data class, so instances compare by
 * reference.
 */
package com.pelsalin.domain.models.responseModels.zone

class ZoneDomainModel(
    val userDeviceId: String,
    val zoneId: Int,
    val name: String = ""
)
