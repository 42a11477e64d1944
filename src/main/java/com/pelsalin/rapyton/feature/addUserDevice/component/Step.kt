package com.pelsalin.rapyton.feature.addUserDevice.component

/** The three pages of the add-device wizard, in order. */
enum class Step { STEP_1, STEP_2, STEP_3 }
