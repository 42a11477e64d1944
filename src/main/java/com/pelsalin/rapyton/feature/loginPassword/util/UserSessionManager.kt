/*
 * Persists a single app-locked flag in the injected SharedPreferences under the key app_locked.
 */
package com.pelsalin.rapyton.feature.loginPassword.util

import android.content.SharedPreferences

import javax.inject.Inject

class UserSessionManager @Inject constructor(private val sharedPreferences: SharedPreferences) {
    fun setAppLocked(isLocked: Boolean) {
        // apply saves in the background without returning a result.
        sharedPreferences.edit().putBoolean("app_locked", isLocked).apply()
    }

    fun isAppLocked(): Boolean {
        // Gives false until the flag has been set.
        return sharedPreferences.getBoolean("app_locked", false)
    }
}
