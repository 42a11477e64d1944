/*
 * Accepts the current device password only when it is one of the given device passwords and not
 * one of the user's answers.
 */
package com.pelsalin.domain.usecases.loginpassword

import javax.inject.Inject

class CheckUserDevicePasswordUseCase @Inject constructor() {
    operator fun invoke(
        userDevicesPasswords: List<String>,
        userAnswersList: List<String>,
        currentDevicePassword: String
    ): Boolean {
        // Matching is exact, case-sensitive equality, so an empty device-password list always
        // yields false, while an empty answers list blocks nothing.
        return userDevicesPasswords.any {
            currentDevicePassword == it
        } && !userAnswersList.any {
            currentDevicePassword == it
        }
    }
}
