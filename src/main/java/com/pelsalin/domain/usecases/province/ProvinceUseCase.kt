/*
 * Delegates saving provinces, listing them and resolving a province name to ProvinceRepository,
 * returning whatever the repository returns.
 */
package com.pelsalin.domain.usecases.province

import com.pelsalin.domain.models.responseModels.province.ProvinceResponseDomainModel
import com.pelsalin.domain.repositories.province.ProvinceRepository
import javax.inject.Inject

class ProvinceUseCase @Inject constructor(
    private val provinceRepository: ProvinceRepository
) {
    suspend fun upsertProvince(
        province: ProvinceResponseDomainModel
    ) = provinceRepository.upsertProvince(province)

    suspend fun getAllProvinces() = provinceRepository.getAllProvinces()

    /**
     * The name is looked up by user device id, not by a province id.
     */
    suspend fun getProvinceName(
        userDeviceId: String
    ) = provinceRepository.getProvinceName(userDeviceId)
}
