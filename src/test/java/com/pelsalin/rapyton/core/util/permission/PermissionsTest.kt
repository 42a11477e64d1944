/*
 * Launches MainActivity and answers its last permission request by calling
 * onRequestPermissionsResult directly, with the request's own code and list. SEND_SMS is denied
 * and every other permission is granted. The test then expects the SMS permission dialog with its
 * denied text, and expects its settings button to start the app details settings screen.
 */
package com.pelsalin.rapyton.core.util.permission

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.pelsalin.rapyton.MainActivity
import com.pelsalin.rapyton.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aDeniedPermissionShowsItsDialogWhichLeadsToTheAppSettings() {
        // Lets the activity finish starting and issue its permission request before the shadow is
        // asked for it.
        compose.waitForIdle()
        val activity = compose.activity
        // The most recent permission request the shadow activity recorded; its code and permission
        // list are echoed back below.
        val request = shadowOf(activity).lastRequestedPermission
        // The user denies sending SMS and grants the rest.
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            request.requestedPermissions
                .map { if (it == Manifest.permission.SEND_SMS) PERMISSION_DENIED else PERMISSION_GRANTED }
                .toIntArray()
        )

        compose.onNodeWithText(activity.getString(R.string.send_sms_title)).assertIsDisplayed()
        // The system will not ask again (no rationale), so the dialog points to the app settings.
        compose.onNodeWithText(activity.getString(R.string.send_sms_perm_denied)).assertIsDisplayed()
        compose.onNodeWithText(activity.getString(R.string.settings)).performClick()
        // nextStartedActivity returns the intent the shadow recorded for the settings click.
        assertEquals(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            shadowOf(activity).nextStartedActivity.action
        )
    }
}
