/*
 * Pairs each runtime permission the app requests with the string resources used to explain it. The
 * permission string is the key getNeededPermission matches on, and permissionTextProvider picks
 * which description a dialog shows.
 */
package com.pelsalin.rapyton.core.util.permission

import android.Manifest
import androidx.annotation.StringRes
import com.pelsalin.rapyton.R

enum class NeededPermission(
    val permission: String,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val permanentlyDeniedDescriptionResId: Int,
) {
    RECEIVE_SMS(
        permission = Manifest.permission.RECEIVE_SMS,
        titleResId = R.string.receive_sms_title,
        descriptionResId = R.string.receive_sms_description,
        permanentlyDeniedDescriptionResId = R.string.receive_sms_perm_denied
    ),
    READ_SMS(
        permission = Manifest.permission.READ_SMS,
        titleResId = R.string.read_sms_title,
        descriptionResId = R.string.read_sms_description,
        permanentlyDeniedDescriptionResId = R.string.read_sms_perm_denied
    ),
    SEND_SMS(
        permission = Manifest.permission.SEND_SMS,
        titleResId = R.string.send_sms_title,
        descriptionResId = R.string.send_sms_description,
        permanentlyDeniedDescriptionResId = R.string.send_sms_perm_denied
    ),
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so Permissions requests this
     * entry only on TIRAMISU and above.
     */
    NOTIFICATION(
        permission = Manifest.permission.POST_NOTIFICATIONS,
        titleResId = R.string.send_notification_title,
        descriptionResId = R.string.send_notification_description,
        permanentlyDeniedDescriptionResId = R.string.send_notification_perm_denied
    ),
    READ_PHONE_STATE(
        permission = Manifest.permission.READ_PHONE_STATE,
        titleResId = R.string.read_phone_state_title,
        descriptionResId = R.string.read_phone_state_description,
        permanentlyDeniedDescriptionResId = R.string.read_phone_state_perm_denied
    ),
    ;

    /**
     * Returns the permanently-denied text when true, e.g. READ_SMS with true gives
     * read_sms_perm_denied, otherwise the regular description.
     */
    fun permissionTextProvider(isPermanentDenied: Boolean): Int {
        return if (isPermanentDenied) {
            permanentlyDeniedDescriptionResId
        } else {
            descriptionResId
        }
    }
}
