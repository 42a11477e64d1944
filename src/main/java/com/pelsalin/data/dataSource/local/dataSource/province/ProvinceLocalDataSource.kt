/*
 * Declares suspend calls to save a province, list every stored province, and fetch one by a user
 * device id.
 */
package com.pelsalin.data.dataSource.local.dataSource.province

import com.pelsalin.data.models.province.ProvinceEntity

interface ProvinceLocalDataSource {
    suspend fun upsertProvince(province: ProvinceEntity)
    suspend fun getAllProvince():List<ProvinceEntity>
    suspend fun getProvinceName(userDeviceId:String):ProvinceEntity
}
