/*
 * Feeds every Resource from getAppConfig("Disarm", uid) to DisarmCollector; a null uid throws.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

suspend fun UserDeviceManagementViewModel.checkedActivationDisarm(
    uid: String?
) {
    getAppConfig.invoke<String>("Disarm", uid!!).collect(DisarmCollector(this))
}
