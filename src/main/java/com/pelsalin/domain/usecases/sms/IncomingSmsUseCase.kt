package com.pelsalin.domain.usecases.sms

import android.util.Log
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.log.SaveLogParamDomainModel
import com.pelsalin.domain.models.paramModels.log.UpdateLogVariablesParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel
import com.pelsalin.domain.models.responseModels.device.FunctionResponseDomainModel
import com.pelsalin.domain.models.responseModels.device.ResponsePatternVariableDomainModel
import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceVariableResponseDomainModel
import com.pelsalin.domain.usecases.log.LogUseCase
import com.pelsalin.domain.usecases.notification.NotificationMessage
import com.pelsalin.domain.usecases.notification.NotificationType
import com.pelsalin.domain.usecases.notification.SendNotificationUseCase
import com.pelsalin.domain.usecases.notification.SendNotificationWithAlarmSoundUseCase
import com.pelsalin.domain.usecases.sms.key_action.RelayStateAction
import com.pelsalin.domain.usecases.sms.key_action.UserDeviceStateAction
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Use case for handling incoming SMS messages.
 *
 * This use case processes incoming SMS messages from users device, authenticates them,
 * saves/updates logs, triggers notifications/alarms, and executes relay actions.
 *
 * @property userDeviceUseCase Use case for user device-related operations
 * @property logUseCase Use case for log-related operations
 * @property sendNotificationUseCase Use case for sending regular notifications
 * @property sendNotificationWithAlarmSoundUseCase Use case for sending alarm notifications
 * @property relayStateAction Action for relay state management
 * @property userDeviceStateAction Action for userDevice state synchronization
 */
class IncomingSmsUseCase @Inject constructor(
    private val userDeviceUseCase: UserDeviceUseCase,
    private val logUseCase: LogUseCase,
    private val sendNotificationUseCase: SendNotificationUseCase,
    private val sendNotificationWithAlarmSoundUseCase: SendNotificationWithAlarmSoundUseCase,
    private val relayStateAction: RelayStateAction,
    private val userDeviceStateAction: UserDeviceStateAction
) {

    /**
     * Processes an incoming SMS message from a user device number.
     *
     * This is the main entry point for SMS handling. It performs the following steps:
     * 1. Validates the sender is an authorized user device
     * 2. Checks for recent log entries (within last 30 minutes)
     * 3. If no recent log, creates a new log and extracts variables
     * 4. If recent log exists, validates it and extracts variables
     * 5. Saves or updates the log based on validation results
     *
     * @param senderPhoneNumber The phone number of the SMS sender
     * @param messageBody The SMS message body
     * @return Resource indicating success or failure of the operation
     */
    suspend fun inComingSMS(
        senderPhoneNumber: String,
        messageBody: String
    ): Resource<Unit, GeneralError> {
        // Validate that the sender is an authorized user device
        val userDevice = userDeviceUseCase.userDeviceByPhoneNumber(senderPhoneNumber).let {
            when (it) {
                is Resource.Success -> it.data
                is Resource.Failure -> return Resource.Failure(it.error)
            }
        }

        // Look for a recent log within the last 30 minutes
        val dateLimit = Date(System.currentTimeMillis() - 30 * 60 * 1000)
        val lastLogResource = logUseCase.getLastFilteredLog(userDevice.phoneNumber, dateLimit)

        if (lastLogResource is Resource.Failure) {
            // No recent log found - create a new log entry
            val variables = extractVariablesFromMessage(userDevice, messageBody)
            val newLog = SaveLogParamDomainModel(
                userDeviceId = userDevice.userDeviceId,
                sendFunctionCode = null,
                planeTextSendMessage = null,
                planeTextReceiveMessage = messageBody,
                variables = variables
            )
            return logUseCase.save(newLog)
        } else {
            // Recent log found - validate and update it
            val lastLog = (lastLogResource as Resource.Success).data

            // Validate message format matches the saved log pattern
            val logIsValid = logIsValid(lastLog, messageBody)

            // Extract variables from the message
            val variables = extractVariablesFromMessage(userDevice, messageBody, lastLog)

            if (logIsValid && lastLog.userDevice?.userDeviceId != null && variables.isNotEmpty()) {
                // Update existing log with new variables
                val data = UpdateLogVariablesParamDomainModel(
                    logId = lastLog.logId,
                    senderPhoneNumber = senderPhoneNumber,
                    planeTextReceiveMessage = messageBody,
                    variables = variables
                )
                return logUseCase.updateVariables(data)
            } else {
                // Create new log entry
                val data = SaveLogParamDomainModel(
                    userDeviceId = userDevice.userDeviceId,
                    sendFunctionCode = null,
                    planeTextSendMessage = null,
                    planeTextReceiveMessage = messageBody,
                    variables = variables
                )
                return logUseCase.save(data)
            }
        }
    }

    /**
     * Extracts variables from a message based on the device's available functions.
     *
     * This method finds the most appropriate function to parse the message and
     * extracts all variables defined in that function.
     *
     * @param userDevice The user device sending the message
     * @param message The message to parse
     * @param lastLog Optional last log for context (used to preserve function association)
     * @return List of extracted variables
     */
    private suspend fun extractVariablesFromMessage(
        userDevice: UserDeviceResponseDomainModel,
        message: String,
        lastLog: LogResponseDomainModel? = null
    ): List<SaveUserDeviceVariableParamDomainModel> {
        // Get all functions that have response patterns and match the message
        val functions = (userDevice.device?.functions?.filter {
           !it.responsePattern.isNullOrEmpty() && filterMessageBody(it, message)
        } ?: listOf())

        // Try to find the function that was associated with the last log for this message
        val oldFunction = functions.find {
            lastLog?.sendFunction?.functionCode == it.functionCode
        }

        // Use the old function if found, otherwise use the first matching function
        val function = oldFunction ?: functions.firstOrNull() ?: return listOf()

        // Extract variables using the selected function
        return getVariables(userDevice, function, message)
    }

    /**
     * Retrieves variables for a message, preferring the function from the last log.
     *
     * @param userDevice The user device sending the message
     * @param message The message to parse
     * @param lastLog Optional last log to preserve function association
     * @return List of extracted variables
     */
    private suspend fun getVariables(
        userDevice: UserDeviceResponseDomainModel,
        message: String,
        lastLog: LogResponseDomainModel? = null
    ): List<SaveUserDeviceVariableParamDomainModel> {
        // Get all functions with response patterns that match the message
        val functions = (userDevice.device?.functions?.filter {
           !it.responsePattern.isNullOrEmpty()
        } ?: listOf()).filter {
            filterMessageBody(it, message)
        }

        // Try to find the function that was used in the last log
        val oldFunction = functions.find {
            lastLog?.sendFunction?.functionCode == it.functionCode
        }

        // First, try to extract variables using the old function
        var variables: List<SaveUserDeviceVariableParamDomainModel> = mutableListOf()
        if (oldFunction != null) {
            variables = getVariables(userDevice, oldFunction, message)
        }

        // If no variables found with old function, try other functions
        if (variables.isEmpty()) {
            val function = functions.firstOrNull() ?: return variables
            return getVariables(userDevice, function, message)
        }

        return variables
    }

    /**
     * Extracts all variables defined in a function from a message.
     *
     * For each response pattern variable in the function, attempts to extract
     * the value using the defined regex pattern.
     *
     * @param userDevice The user device sending the message
     * @param function The function definition containing variable patterns
     * @param message The message to parse
     * @return List of extracted variables
     */
    private suspend fun getVariables(
        userDevice: UserDeviceResponseDomainModel,
        function: FunctionResponseDomainModel,
        message: String
    ): List<SaveUserDeviceVariableParamDomainModel> {
        val userDeviceVariables: MutableList<SaveUserDeviceVariableParamDomainModel> =
            mutableListOf()

        // For each variable pattern in the function, try to extract its value
        for (responsePatternVariable in function.responsePatternVariables) {
            val userDeviceVariable = findVariableByRegex(
                responsePatternVariable = responsePatternVariable,
                functionCode = function.functionCode,
                message = message,
                userDeviceId = userDevice.userDeviceId
            )

            if (userDeviceVariable != null) {
                userDeviceVariables.add(userDeviceVariable)
            }
        }

        return userDeviceVariables
    }

    /**
     * Validates that a log matches the expected message pattern.
     *
     * Checks if any of the log's variables' function patterns match the message.
     * A log is considered valid if at least one variable matches.
     *
     * @param log The log to validate
     * @param message The message to check against
     * @return True if the message matches the log's pattern, false otherwise
     */
    private fun logIsValid(log: LogResponseDomainModel, message: String): Boolean {
        val conditions = log.variables.map {
            filterVariable(variable = it, message = message)
        }
        return conditions.any { it }
    }

    /**
     * Filters a variable to check if its function pattern matches the message.
     * A missing pattern is treated as an empty pattern.
     *
     * @param variable The variable to check
     * @param message The message to check against
     * @return True if the message matches the variable's function pattern, false otherwise
     */
    private fun filterVariable(variable: UserDeviceVariableResponseDomainModel, message: String): Boolean {
        return try {
            (variable.function
                ?.responsePattern
                ?.trim() ?: "")
                .replace("\\\\", "\\")
                .toRegex()
                .matches(input = message.trim())
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Checks if a function's response pattern matches the message.
     * A missing pattern is treated as an empty pattern.
     *
     * @param function The function to check
     * @param message The message to validate
     * @return True if the message matches the function's response pattern, false otherwise
     */
    private fun filterMessageBody(function: FunctionResponseDomainModel, message: String): Boolean {
        return try {
           (function.responsePattern ?: "")
                .trim()
                .replace("\\\\", "\\")
                .toRegex()
                .matches(input = message.trim())
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Extracts a variable from a message using a regex pattern.
     *
     * If a match is found, this method:
     * - Creates an ID for the device variable
     * - Triggers alarms if applicable
     * - Executes relay actions if applicable
     * - Updates userDevice state if applicable
     * - Updates device model or password if applicable
     *
     * @param responsePatternVariable The variable pattern definition
     * @param functionCode The function code this variable belongs to
     * @param message The message to extract the variable from
     * @param userDeviceId The user device ID
     * @return The extracted variable, or null if no match found
     */
    private suspend fun findVariableByRegex(
        responsePatternVariable: ResponsePatternVariableDomainModel,
        functionCode: String?,
        message: String,
        userDeviceId: String
    ): SaveUserDeviceVariableParamDomainModel? {
        try {
            // Build regex from pattern variable
            val regex = responsePatternVariable.regex
                .trim()
                .replace("\\\\", "\\")
                .toRegex()

            // Try to find a match in the message
            val matchedText: String? = regex.find(message.trim())?.value

            if (matchedText != null) {
                // Variable found - process it

                // Update device model if this is a device model variable
                updateDeviceModelBySmsData(
                    userDeviceId = userDeviceId,
                    variableName = responsePatternVariable.key,
                    deviceCode = matchedText
                )

                // Update user device password if this is a password variable
                updateDevicePasswordBySmsData(
                    userDeviceId = userDeviceId,
                    variableName = responsePatternVariable.key,
                    password = matchedText.trim()
                )

                // Sync userDevice state with SMS data
                userDeviceStateAction.execute(
                    variable = matchedText,
                    userDeviceId = userDeviceId,
                    keyName = responsePatternVariable.key,
                    keyTitle = responsePatternVariable.keyTitle
                )

                // Execute relay action for this variable
                relayStateAction.execute(
                    matchedText,
                    userDeviceId,
                    responsePatternVariable.key,
                    null
                )

                // Send alarm if this variable triggers alarms
                val keyTitle = responsePatternVariable.keyTitle ?: ""
                val type = NotificationType.ALARM
                sendTriggerAlarm(
                    triggerAlert = NotificationMessage(
                        title = keyTitle,
                        message = matchedText,
                        type = type,
                        userDeviceId = userDeviceId
                    ),
                    keyName = responsePatternVariable.key
                )

                // Create the device variable record
                return SaveUserDeviceVariableParamDomainModel(
                    UUID.randomUUID().toString(),
                    null,
                    responsePatternVariable.responsePatternVariableId,
                    functionCode,
                    userDeviceId,
                    matchedText,
                    "",
                    false,
                    "Receive",
                    Date(System.currentTimeMillis())
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Log error but continue processing other variables
            Log.e("Error", e.message.toString(), e)
        }
        return null
    }

    /**
     * Sends an alarm notification or regular notification based on the variable type.
     *
     * Alarm notifications use special sound/vibration, while regular notifications
     * use standard notification behavior.
     *
     * @param triggerAlert The notification message to send
     * @param keyName The variable key name (determines if it's an alarm)
     */
    private fun sendTriggerAlarm(triggerAlert: NotificationMessage, keyName: String) {
        if(keyName == "AlarmMessage") {
            if (triggerAlert.type == NotificationType.ALARM)
                sendNotificationWithAlarmSoundUseCase.invoke(triggerAlert)
            else
                sendNotificationUseCase.invoke(triggerAlert)
        }
    }

    /**
     * Updates the user device password based on SMS data.
     *
     * If the trimmed variable name equals "newPassword" (ignoring case), updates
     * the userDevice password.
     *
     * @param userDeviceId The user device ID to update
     * @param variableName The variable name to check
     * @param password The new password
     */
    private suspend fun updateDevicePasswordBySmsData(
        userDeviceId: String,
        variableName: String,
        password: String
    ) {
        if (variableName.trim().lowercase() == "newPassword".lowercase()) {
            userDeviceUseCase.updateUserDevicePassword(userDeviceId, password)
        }
    }

    /**
     * Updates the userDevice model based on SMS data.
     *
     * If the variable name is "deviceModel", updates the userDevice's device model.
     *
     * @param userDeviceId The user device ID to update
     * @param variableName The variable name to check
     * @param deviceCode The new device model
     */
    private suspend fun updateDeviceModelBySmsData(
        userDeviceId: String,
        variableName: String,
        deviceCode: String
    ) {
        if (variableName == "deviceModel")
            userDeviceUseCase.updateUserDeviceDeviceModel(userDeviceId = userDeviceId, deviceCode = deviceCode)

    }

}
