/*
 * Room result pairing one device with every variable row whose userDeviceId matches it; variables
 * is an empty list when there are none.
 */
package com.pelsalin.data.models.userDevice

import androidx.room.Embedded
import androidx.room.Relation
import com.pelsalin.data.models.base.LocalDataModel
import com.pelsalin.data.models.userDeviceVariable.UserDeviceVariableEntity

data class UserDeviceWithVariables(
    @Embedded val userDevice: UserDeviceEntity,
    @Relation(
        parentColumn = "userDeviceId",
        entityColumn = "userDeviceId"
    )
    val variables: List<UserDeviceVariableEntity>
) : LocalDataModel
