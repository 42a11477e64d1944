/*
 * Defines the settings feature's user events as data classes and data objects nested in one
 * interface, each carrying only the value it needs: a Boolean visibility flag, edited text, a user
 * device id or a province model. Because the interface is not sealed, a when expression over these
 * types needs an else branch.
 */
package com.pelsalin.rapyton.feature.setting

import com.pelsalin.domain.models.responseModels.province.ProvinceResponseDomainModel

interface SettingAction {
    data class OnEditUserDeviceVisibility(val isVisible : Boolean) : SettingAction
    data class OnEditUserDeviceChangePasswordVisibility(val isVisible: Boolean) : SettingAction
    data class OnUserDeviceNameChange(val value : String) : SettingAction
    data class OnUserDevicePhoneNumberChanged(val value : String) : SettingAction
    data class OnUserDevicePasswordChanged(val newPassword : String): SettingAction
    data class OnLocationChanged(val value : String): SettingAction
    /**
     * Carries the whole province model rather than an id.
     */
    data class OnSelectProvinceClick(val province : ProvinceResponseDomainModel) : SettingAction

    data class OnEditIconClick(val icon: String) : SettingAction
    data class OnModalRemoteClick(val isVisibility : Boolean) : SettingAction

    data class OnUpdateRemoteItem(val detail : String) : SettingAction

    /**
     * These clicks each carry a user device id String naming the device concerned.
     */
    data class OnSettingInformationClick(val userDeviceId: String) : SettingAction
    data class OnRemoteClick(val userDeviceId: String) : SettingAction

    /**
     * Carries no data; as a data object it has one instance, and its toString prints its name.
     */
    data object OnSubmitEditedUserDevice: SettingAction

    data class OnRelaysClick(val userDeviceId : String) : SettingAction

    data class OnContactsClick(val userDeviceId : String) : SettingAction

    data class OnSmsAndZoneClick(val userDeviceId: String) : SettingAction

    data class OnHelpClick(val userDeviceId: String) : SettingAction

    data class OnModalAlarmSmsChangeClick(val isVisibility: Boolean) : SettingAction

    data class OnModalAlarmChangeSmsZoneClick(val isVisibility: Boolean) : SettingAction


    data object OnChargeClick : SettingAction
    data object OnSupportCallClick : SettingAction
    data class OnSupportDialogClick(val isVisibility: Boolean) : SettingAction

    data object OnCloseClick : SettingAction


}
