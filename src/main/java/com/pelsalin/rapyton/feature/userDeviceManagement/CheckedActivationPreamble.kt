/*
 * Feeds every Resource from getAppConfig("Pream", uid) to PreambleCollector; a null uid throws.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

suspend fun UserDeviceManagementViewModel.checkedActivationPreamble(
    uid: String?
) {
    getAppConfig.invoke<String>("Pream", uid!!).collect(PreambleCollector(this))
}
