/*
 * Forwards a chosen province model to the action callback wrapped as OnSelectProvinceClick, so
 * callers pass a plain one-argument function.
 */
package com.pelsalin.rapyton.feature.setting

import com.pelsalin.domain.models.responseModels.province.ProvinceResponseDomainModel

internal class OnSelectProvinceHandler(
    private val onAction: (SettingAction) -> Unit,
) : (ProvinceResponseDomainModel) -> Unit {
    override fun invoke(province: ProvinceResponseDomainModel) {
        onAction(SettingAction.OnSelectProvinceClick(province))
    }
}
