/*
 * Lists three coverage levels from HIGH down to LOW, so the ordinal rises as coverage falls.
 */
package com.pelsalin.domain.usecases.userDevice

enum class CoverageState {
    HIGH, MID, LOW
}
