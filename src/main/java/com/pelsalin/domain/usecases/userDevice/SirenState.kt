/*
 * Holds a siren state as one of two constants, ON or OFF.
 */
package com.pelsalin.domain.usecases.userDevice

enum class SirenState {
    ON, OFF
}
