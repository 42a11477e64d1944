/*
 * Pairs a user device id with an Int sort value as a ParamDomainModel.
 */
package com.pelsalin.domain.models.paramModels.userDevice

import com.pelsalin.domain.models.paramModels.ParamDomainModel

data class UpdateSortUserDeviceParamDomainModel(
    val userDeviceId: String,
    val sort: Int,
) : ParamDomainModel
