/*
 * Implements RemoteLocalDataSource by delegating every call one-to-one to the injected
 * UserDeviceRemoteDao, with no checks or mapping in between.
 */
package com.pelsalin.data.dataSource.local.dataSource.remote

import com.pelsalin.data.dataSource.local.database.dao.UserDeviceRemoteDao
import com.pelsalin.data.models.userDeviceRemote.UserDeviceRemoteEntity

import javax.inject.Inject

class RemoteLocalDataSourceImpl @Inject constructor(
    private val remoteDao: UserDeviceRemoteDao
) : RemoteLocalDataSource {


    override suspend fun getRemotes(): List<UserDeviceRemoteEntity> {
        return remoteDao.getRemotes()
    }

    override suspend fun insertRemote(remote: UserDeviceRemoteEntity) {
        return remoteDao.insertRemote(remote)
    }

    override suspend fun insertRemotes(remotes: List<UserDeviceRemoteEntity>) {
        return remoteDao.insertRemotes(remotes)
    }

    /**
     * userDeviceId and remoteCount pass through unchecked, so a zero or negative count reaches the
     * DAO as given, and the DAO's handling of it decides the outcome.
     */
    override suspend fun insertRemotesForDevice(userDeviceId: String, remoteCount: Int) {
        return remoteDao.insertRemotesForDevice(userDeviceId,remoteCount)
    }

    override suspend fun getRemotesByUserDeviceId(userDeviceId: String): List<UserDeviceRemoteEntity> {
        return remoteDao.getRemotesByUserDeviceId(userDeviceId)
    }


}
