/*
 * Feeds every Resource from getAppConfig("Arm", uid) to ArmCollector; a null uid throws.
 */
package com.pelsalin.rapyton.feature.userDeviceManagement

suspend fun UserDeviceManagementViewModel.checkedActivationArm(
    uid: String?
) {
    getAppConfig.invoke<String>("Arm", uid!!).collect(ArmCollector(this))
}
