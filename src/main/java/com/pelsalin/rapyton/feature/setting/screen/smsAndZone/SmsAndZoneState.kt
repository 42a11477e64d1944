/*
 * Immutable screen state holding modal visibility flags and the device's zones, which the view
 * model replaces through copy.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone

data class SmsAndZoneState(
    val visibleModalAlarmSmsChangeOpen: Boolean = false ,
    val visibleModalChangingSmsZones: Boolean = false ,
    val visibleModalRemote: Boolean = false ,
    val zoneList: List<ZoneItemDetail> = listOf()
){
    /**
     * One zone row with its zone number and display name.
     */
    data class ZoneItemDetail (
        val number: Int ,
        val name : String
    )
}
