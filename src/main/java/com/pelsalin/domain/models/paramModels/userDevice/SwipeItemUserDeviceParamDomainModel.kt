/*
 * Carries a from and to Int pair as a ParamDomainModel.
 */
package com.pelsalin.domain.models.paramModels.userDevice

import com.pelsalin.domain.models.paramModels.ParamDomainModel

data class SwipeItemUserDeviceParamDomainModel(
    val from: Int,
    val to: Int,
) : ParamDomainModel
