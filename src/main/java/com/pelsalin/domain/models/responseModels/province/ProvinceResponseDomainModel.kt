/*
 * Represents a province as a response model with a string id and a name that may be null.
 */
package com.pelsalin.domain.models.responseModels.province

import com.pelsalin.domain.models.responseModels.ResponseDomainModel

data class ProvinceResponseDomainModel(
    val provinceId: String,
    val name: String?
) :ResponseDomainModel
