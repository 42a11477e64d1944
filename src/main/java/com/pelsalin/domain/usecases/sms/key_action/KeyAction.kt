package com.pelsalin.domain.usecases.sms.key_action

// Interface for defining actions that handle different keys in SMS messages.
interface KeyAction {
    /**
     * Each implementation decides by keyName how variable and keyTitle are used.
     */
    suspend fun execute(variable: String, userDeviceId: String, keyName: String, keyTitle: String?) // Execute the action for a specific key
}
