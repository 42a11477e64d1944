/*
 * Sends a device function to a user's device as an SMS and logs the result. The device record is
 * loaded, the requested function is found in it, and its request pattern is filled with variable
 * values to build the message. The filled variables then become save models. The device state is
 * set to pending before sending, and a log carrying the message and those models is saved only
 * after a successful send.
 */
package com.pelsalin.domain.usecases.sms

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.models.paramModels.log.SaveLogParamDomainModel
import com.pelsalin.domain.models.paramModels.userDevice.SaveUserDeviceVariableParamDomainModel
import com.pelsalin.domain.models.responseModels.device.FunctionResponseDomainModel
import com.pelsalin.domain.models.responseModels.requestPatternVariable.RequestPatternVariableResponseDomainModel
import com.pelsalin.domain.models.responseModels.sms.SendSmsDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceResponseDomainModel
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceState
import com.pelsalin.domain.models.responseModels.userDevice.UserDeviceStatus
import com.pelsalin.domain.repositories.common.CommonRepository
import com.pelsalin.domain.repositories.userDevice.UserDeviceRepository
import com.pelsalin.domain.usecases.log.LogUseCase
import java.util.Date
import java.util.UUID
import javax.inject.Inject

class SendSmsUseCase @Inject constructor(
    private val logUseCase: LogUseCase,
    private val userDeviceRepository: UserDeviceRepository,
    private val commonRepository: CommonRepository
) {
    /**
     * A failed device lookup or failed send is returned as a failure; on success the result is
     * whatever logUseCase.save returns. variableValues supplies values, keyed by Variable id, for
     * variables not taken from the device record.
     */
    suspend fun sendFunctionToDeviceBySms(
        userDeviceId: String,
        functionKey: String,
        variableValues: Map<Int, String?> = emptyMap()
    ): Resource<Unit, GeneralError> {

        val userDevice = userDeviceRepository.userDeviceByUserDeviceId(userDeviceId)
        return when (userDevice) {
            is Resource.Success -> {
                // The key match ignores case, so "setdate" finds a function keyed "SetDate"; a
                // missing device or function leaves this null and the message empty.
                val function =
                    userDevice.data.device?.functions?.firstOrNull { it.key.uppercase() == functionKey.uppercase() }
                val sendSmsDomainModel =
                    generateSendSms(userDevice.data, function, variableValues)
                // Must run after generateSendSms, which writes the variableValue fields these
                // models read.
                val saveUserDeviceVariableParamDomainModels =
                    saveUserDeviceVariableParamDomainModels(
                        sendSmsDomainModel,
                        userDevice,
                        function
                    )


                // The pending state is stored before sending, even if the send then fails; a null
                // function shows as the text null in the label.
                val userDeviceStatus = UserDeviceStatus(
                    userDeviceId,
                    "ارسال: ${function?.title}",
                    UserDeviceState.PENDING
                )
                userDeviceRepository.upsertUserDeviceState(userDeviceStatus)

                val sendSmsResult = commonRepository.sendSms(
                    userDevice.data.phoneNumber,
                    sendSmsDomainModel.message,
                    userDevice.data.cardId
                )
                when (sendSmsResult) {
                    is Resource.Success -> {
                        val saveLogParamDomainModel = SaveLogParamDomainModel(
                            userDevice.data.userDeviceId,
                            function?.functionCode,
                            sendSmsDomainModel.message,
                            null,
                            saveUserDeviceVariableParamDomainModels
                        )
                        logUseCase.save(saveLogParamDomainModel)
                    }

                    is Resource.Failure -> Resource.Failure(sendSmsResult.error)
                }
            }

            is Resource.Failure -> Resource.Failure(userDevice.error)
        }
    }

    suspend fun sendChangePasswordFunctionToDeviceBySms(
        userDeviceId: String,
        newPassword: String
    ): Resource<Unit, GeneralError> {
        // The new password travels under the NEW_PASSWORD id, which generateSendSms looks up by
        // that same id.
        return sendFunctionToDeviceBySms(
            userDeviceId,
            "ChangePassword",
            mapOf(Pair(Variable.NEW_PASSWORD.id, newPassword))
        )
    }

    suspend fun sendSetDateAndTime(userDeviceId: String, dateTime: String): Resource<Unit, GeneralError> {
        return sendFunctionToDeviceBySms(userDeviceId, "SetDate", mapOf(Pair(Variable.DATE_TIME.id, dateTime)))
    }

    private fun saveUserDeviceVariableParamDomainModels(
        sendSmsDomainModel: SendSmsDomainModel,
        userDevice: Resource.Success<UserDeviceResponseDomainModel>,
        function: FunctionResponseDomainModel?
    ): List<SaveUserDeviceVariableParamDomainModel> {
        // Builds one model per variable actually substituted into the message, each with a fresh
        // random id and the current time; a null value is stored as XXX.
        return sendSmsDomainModel.requestPatternVariables.map {
            SaveUserDeviceVariableParamDomainModel(
                UUID.randomUUID().toString(),
                it.requestPatternVariableId,
                null,
                function?.functionCode,
                userDevice.data.userDeviceId,
                it.variableValue ?: "XXX",
                "",
                true,
                "Send",
                Date(System.currentTimeMillis())
            )
        }
    }

    private fun generateSendSms(
        userDevice: UserDeviceResponseDomainModel,
        function: FunctionResponseDomainModel?,
        variableValues: Map<Int, String?> = emptyMap()
    ): SendSmsDomainModel {
        // Example: pattern "{p}*{n}" with variables {p} (id 1) and {n} (id 15), device password
        // 1111 and variableValues {15 to 2222} gives "1111*2222".
        var message = function?.requestPattern?.trim().orEmpty()
        val requestPatternVariables = arrayListOf<RequestPatternVariableResponseDomainModel>()
        // Variables are handled in list order against the partly filled message, so a name that
        // appears only inside an earlier substituted value is still replaced. Variables with a
        // null paramName, or whose name is absent from the pattern, are skipped and not returned.
        function?.requestPatternVariables?.forEach { item ->
            item.paramName?.let { paramName ->
                if (message.trim().lowercase().contains(paramName.trim().lowercase())) {
                    // The value is written back onto the function's own variable object, which is
                    // how it reaches the save models.
                    item.variableValue =
                        when (item.requestPatternVariableId) {
                            Variable.PASSWORD.id -> {
                                userDevice.password /*password*/
                            }
                            Variable.PHONE_NUMBER.id -> {
                                userDevice.phoneNumber /*phone-number*/
                            }
                            Variable.OLD_PASSWORD.id -> {
                                userDevice.password /*OldPass*/
                            }
                            Variable.NEW_PASSWORD.id -> {
                                variableValues[Variable.NEW_PASSWORD.id]
                            }
                            Variable.DATE_TIME.id -> {
                                variableValues[Variable.DATE_TIME.id]
                            }
                            else -> {
                                // Any other id takes its value from variableValues, or null if the
                                // id is null or absent.
                                item.requestPatternVariableId?.let { variableValues[it] }
                            }
                        }
                    // Replaces every occurrence, ignoring case; a null value puts the literal
                    // placeholder text into the SMS.
                    message = message.replace(
                        oldValue = paramName.trim(),
                        newValue = item.variableValue ?: "XXX or JSON Mismatch",
                        ignoreCase = true
                    )
                    requestPatternVariables.add(item)
                }
            }
        }
        return SendSmsDomainModel(
            userDevice.phoneNumber,
            message,
            requestPatternVariables
        )
    }


}
