/*
 * Implements ProvinceLocalDataSource by passing each suspend call unchanged to the injected
 * ProvinceDao, with no caching, mapping or error handling of its own.
 */
package com.pelsalin.data.dataSource.local.dataSource.province

import com.pelsalin.data.dataSource.local.database.dao.ProvinceDao
import com.pelsalin.data.models.province.ProvinceEntity

import javax.inject.Inject

class ProvinceLocalDataSourceImpl @Inject constructor(
    private val provinceDao: ProvinceDao
):ProvinceLocalDataSource {
    override suspend fun upsertProvince(province: ProvinceEntity) {
        provinceDao.upsertProvince(province)
    }

    override suspend fun getAllProvince(): List<ProvinceEntity> {
        return provinceDao.getAllProvince()
    }

    /**
     * Returns the whole ProvinceEntity that the DAO's getProvince gives for this device id, not
     * just a name.
     */
    override suspend fun getProvinceName(userDeviceId: String): ProvinceEntity {
        return provinceDao.getProvince(userDeviceId)
    }
}
