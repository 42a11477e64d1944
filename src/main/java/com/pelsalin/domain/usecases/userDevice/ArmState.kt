/*
 * Enumerates three arming modes: Arm, Disarm and Pream.
 */
package com.pelsalin.domain.usecases.userDevice

enum class ArmState {
    Arm, Disarm, Pream
}
