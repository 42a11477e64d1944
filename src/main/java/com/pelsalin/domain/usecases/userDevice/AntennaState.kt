/*
 * Lists five antenna indicator levels, OFF through FULL, plus NO_ICON for no indicator.
 */
package com.pelsalin.domain.usecases.userDevice

enum class AntennaState {
    OFF, LOW, MID, FULL, NO_ICON
}
