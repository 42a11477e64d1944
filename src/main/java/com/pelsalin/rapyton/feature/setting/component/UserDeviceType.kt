package com.pelsalin.rapyton.feature.setting.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelsalin.rapyton.R

/**
 * One icon type a panel can be given in the edit sheet: its label, its drawable and the tag that is
 * stored as the panel's icon (the same tags the add-device wizard stores).
 */
data class UserDeviceType(
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    val iconTag: String
) {
    companion object {
        fun createInitType(): List<UserDeviceType> = listOf(
            UserDeviceType(R.string.home, R.drawable.ic_type_home, "ic_type_home"),
            UserDeviceType(R.string.villa, R.drawable.ic_villa, "ic_villa"),
            UserDeviceType(R.string.shop, R.drawable.ic_shop, "ic_shop"),
            UserDeviceType(R.string.store, R.drawable.ic_storeroom, "ic_storeroom"),
            UserDeviceType(R.string.office, R.drawable.ic_office, "ic_office"),
            UserDeviceType(R.string.other, R.drawable.ic_other, "ic_other")
        )
    }
}
