/*
 * Pairs a user device id with a remote id and optional name.
 */
package com.pelsalin.domain.models.responseModels.remote

class RemoteDomainModel(
    val userDeviceId: String,
    val remoteId: Int,
    val name: String = ""
) {

}
