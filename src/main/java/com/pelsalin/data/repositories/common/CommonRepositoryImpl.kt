/*
 * Sends an SMS through the sendSms Context extension using the application context. The outcome
 * becomes a Resource: Success when the send call returns, or Failure wrapping the exception, with
 * a failure toast.
 */
package com.pelsalin.data.repositories.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.pelsalin.data.R
import com.pelsalin.domain.models.GeneralError
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.common.CommonRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CommonRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
): CommonRepository {
    override fun sendSms(
        phoneNumber: String,
        message: String,
        cardId: Int?
    ): Resource<Unit, GeneralError> {
        return try {
            context.sendSms(
                phoneNumber,
                message,
                cardId
            )
            Resource.Success(Unit)
        } catch (e: Exception) {
            // Any Exception thrown while sending is caught here, so callers get a Failure instead
            // of a crash.
            val content = context.getString(R.string.send_sms_fail)
            showToast(content)
            Resource.Failure(GeneralError.UnknownError(e))
        }
    }

    private fun showToast(message: String) {
        // Posting to the main looper lets the toast appear even when sending runs on a background
        // thread.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
