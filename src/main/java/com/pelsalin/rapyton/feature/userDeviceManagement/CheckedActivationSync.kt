/*
 * Hands only the first Resource from getAppConfig("Sync", uid) to SyncCollector; null uid throws.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

import kotlinx.coroutines.flow.take

suspend fun UserDeviceManagementViewModel.checkedActivationSync(
    uid: String?
) {
    getAppConfig.invoke<String>("Sync", uid!!).take(1).collect(SyncCollector(this, uid))
}
