/*
 * Extension functions copy provinceId and name between the stored province entity and the domain
 * model, in both directions.
 */
package com.pelsalin.data.mappers.province

import com.pelsalin.data.models.province.ProvinceEntity
import com.pelsalin.domain.models.responseModels.province.ProvinceResponseDomainModel

fun ProvinceEntity.toProvinceDomain(): ProvinceResponseDomainModel {
    return ProvinceResponseDomainModel(
        provinceId = this.provinceId,
        name = this.name
    )
}

fun ProvinceResponseDomainModel.toProvinceEntity(): ProvinceEntity {
    return ProvinceEntity(
        provinceId = this.provinceId,
        name = this.name
    )
}
