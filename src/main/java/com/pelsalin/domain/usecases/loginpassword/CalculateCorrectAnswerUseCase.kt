package com.pelsalin.domain.usecases.loginpassword

import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.usecases.appconfig.DeleteAppConfigUseCase
import javax.inject.Inject

class CalculateCorrectAnswerUseCase @Inject constructor(
    private val deleteAppConfigUseCase: DeleteAppConfigUseCase
) {
    suspend operator fun invoke(
        numberOfCorrectAnswer: Int,
        numberOfUserAnswers: Int
    ): Resource<Unit, GeneralError> {
        // The integer percentage must exceed 90, so 10 of 11 gives 90 and fails while 10 of 10
        // passes. Zero user answers returns a Failure.
        return if (numberOfUserAnswers > 0 && ((numberOfCorrectAnswer * 100) / numberOfUserAnswers) > 90) {
            deleteAppConfigUseCase("password", "ApplicationConfigs")
        } else {
            Resource.Failure(GeneralError.UnknownError(Throwable(Exception("delete failed"))))
        }
    }

}
