/*
 * Holds immutable UI state for a device settings screen: the device, its editable name and icon,
 * support-call flags, password and phone fields with error flags, location text, and provinces
 * with a selection.
 */
package com.pelsalin.rapyton.feature.setting

import com.pelsalin.domain.models.responseModels.province.ProvinceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel

/**
 * Every field has a default, so SettingState() is an empty state with null selections and empty
 * text fields.
 */
data class SettingState(

    val userDevice: UserDeviceResponseDomainModel? = null,
    val userDeviceName: String? = null,
    val userDeviceSelectedIcon: String? = null,
    val isEditUserDeviceVisible: Boolean = false,
    val deviceSerialNumber: String? = null,
    val supportPhoneNumber: String? = null,
    val isSupportCallDialogVisible: Boolean = false,
    val supportPhoneNumberClick: Boolean = false,

    val userDevicePassword: String = "",
    val isVisiblePasswordFieldError: Boolean = false,
    val userDevicePhoneNumber: String = "",
    val isVisiblePhoneNumberFieldError: Boolean = false,

    val textFieldLocationValue: String = "",

    val provinces: List<ProvinceResponseDomainModel> = listOf(),
    val selectedProvince: ProvinceResponseDomainModel? = null,
) {
    /**
     * Uses exact string equality, so it returns false while no icon is selected (null) and is
     * case-sensitive.
     */
    fun isTypeSelected(name: String): Boolean {
        return userDeviceSelectedIcon == name
    }
}
