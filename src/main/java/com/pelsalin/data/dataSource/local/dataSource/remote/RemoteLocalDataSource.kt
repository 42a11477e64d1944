/*
 * Declares storage for device remotes: list them all, insert one or many, insert by a device id
 * and a count, and list by device id.
 */
package com.pelsalin.data.dataSource.local.dataSource.remote

import com.pelsalin.data.models.userDeviceRemote.UserDeviceRemoteEntity

interface RemoteLocalDataSource {
    suspend fun getRemotes(): List<UserDeviceRemoteEntity>

    suspend fun insertRemote(remote: UserDeviceRemoteEntity)

    suspend fun insertRemotes(remotes: List<UserDeviceRemoteEntity>)

    suspend fun insertRemotesForDevice(userDeviceId: String, remoteCount: Int)

    suspend fun getRemotesByUserDeviceId(userDeviceId: String):List<UserDeviceRemoteEntity>

}
