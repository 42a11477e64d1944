package com.pelsalin.rapyton.feature.userDeviceManagement

suspend fun UserDeviceManagementViewModel.checkedActivationSync(
    uid: String?
) {
    // uid must be non-null; it also addresses the status SMS.
    getAppConfig.invoke("Sync", uid!!).collect(SyncCollector(this, uid))
}
