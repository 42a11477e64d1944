/*
 * Reads and writes provinces in local storage and wraps each outcome in a Resource. Domain models
 * become ProvinceEntity for writes, and toProvinceDomain maps stored rows back for reads. Every
 * method catches any Exception and returns it as a Failure holding UnknownError instead of
 * throwing.
 */
package com.pelsalin.data.repositories.province

import com.pelsalin.data.dataSource.local.dataSource.province.ProvinceLocalDataSource
import com.pelsalin.data.mappers.province.toProvinceDomain
import com.pelsalin.data.models.province.ProvinceEntity
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.responseModels.ListResponseDomainModel
import com.pelsalin.domain.models.responseModels.province.ProvinceResponseDomainModel
import com.pelsalin.domain.repositories.province.ProvinceRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProvinceRepositoryImpl @Inject constructor(
    private val provinceLocalDataSource: ProvinceLocalDataSource
) : ProvinceRepository {

    override suspend fun upsertProvince(province: ProvinceResponseDomainModel): Resource<ListResponseDomainModel<ProvinceResponseDomainModel>, out GeneralError> {
        return try {
            // Only the id and name are stored. The Success echoes the input province as a one-item
            // list rather than reading it back from storage.
            provinceLocalDataSource.upsertProvince(ProvinceEntity(province.provinceId, province.name))
            Resource.Success(ListResponseDomainModel(listOf(province)))

        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    override suspend fun getAllProvinces(): Resource<ListResponseDomainModel<ProvinceResponseDomainModel>, out GeneralError> {
        return try {
            val provinces = provinceLocalDataSource.getAllProvince()
            // An empty table gives Success with an empty list, not a Failure.
            val responseProvinces = provinces.map { it.toProvinceDomain() }
            Resource.Success(ListResponseDomainModel(responseProvinces))
        } catch (e: Exception) {
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    override suspend fun getProvinceName(userDeviceId: String): Resource<ProvinceResponseDomainModel, out GeneralError> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val provinceName = provinceLocalDataSource.getProvinceName(userDeviceId)
                Resource.Success(provinceName.toProvinceDomain())
            } catch (e: Exception) {
                Resource.Failure(GeneralError.UnknownError(e))
            }
        }
}
