/*
 * Converts log records in both directions. Stored logs become domain models carrying each
 * timestamp both as a Date and as the output of gregorianToJalali. Save parameters become a new
 * stored log row with no variables attached.
 */
package com.pelsalin.data.mappers.log

import com.pelsalin.data.models.log.LogEntity
import com.pelsalin.data.models.log.LogWithVariables
import com.pelsalin.domain.models.paramModels.log.SaveLogParamDomainModel
import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import unnamed.gregorianToJalali

class LogMapper
@Inject
constructor() {

    // Both nullable slots and the trailing list are always null or empty here, whatever the stored
    // log holds.
    fun mapTo(local: LogWithVariables): LogResponseDomainModel {
        return LogResponseDomainModel(
            local.log.logId,local.log.planeTextSendMessage, local.log.planeTextReceiveMessages,
            local.log.updateAt, gregorianToJalali(local.log.updateAt), local.log.createAt, gregorianToJalali(local.log.createAt),
            null,null,
            emptyList()
        )
    }
    fun mapTo(local: SaveLogParamDomainModel): LogWithVariables {
        // Each call gets a fresh random UUID string as its id. A null received message becomes an
        // empty list; otherwise it becomes a one-element list. Both timestamp fields get the
        // current time from two separate clock reads.
        return LogWithVariables(LogEntity(UUID.randomUUID().toString() , local.userDeviceId, local.sendFunctionCode , local.planeTextSendMessage,
            local.planeTextReceiveMessage?.let { listOf(it) } ?: emptyList() ,Date(System.currentTimeMillis()) , Date(System.currentTimeMillis())), emptyList())
    }
}
