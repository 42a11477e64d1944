/*
 * Declares province lookups: the full list, the province tied to a user device id, and an upsert.
 */
package com.pelsalin.domain.repositories.province

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.province.ProvinceResponseDomainModel

interface ProvinceRepository {
    suspend fun getAllProvinces(): Resource<ListResponseDomainModel<ProvinceResponseDomainModel>, GeneralError>
    suspend fun getProvinceName(userDeviceId: String): Resource<ProvinceResponseDomainModel, GeneralError>
    /**
     * The upsert returns a list wrapper rather than Unit, so callers receive provinces back from
     * the write.
     */
    suspend fun upsertProvince(province: ProvinceResponseDomainModel): Resource<ListResponseDomainModel<ProvinceResponseDomainModel>, GeneralError>
}
