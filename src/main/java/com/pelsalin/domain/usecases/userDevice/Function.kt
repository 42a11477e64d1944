/*
 * Enumerates four device functions, ResetDevice through DisArm, as named constants.
 */
package com.pelsalin.domain.usecases.userDevice

enum class Function {
    ResetDevice, AllarmOn, GetAllContacts, DisArm
}
