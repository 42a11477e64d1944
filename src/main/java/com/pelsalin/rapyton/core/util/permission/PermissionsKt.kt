/*
 * Asks for the app's runtime permissions once on entering composition and shows one dialog for
 * each permission the user denies. Denied results fill a snapshot list. Each dialog action removes
 * its entry, then either asks again for that single permission through the same launcher or opens
 * the app's settings page, so a further denial adds the entry back.
 */
@file:JvmName("PermissionsKt")

package com.pelsalin.rapyton.core.util.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.pelsalin.rapyton.core.designSystem.component.PermissionAlertDialog
import com.pelsalin.rapyton.core.util.permission.NeededPermission.NOTIFICATION
import com.pelsalin.rapyton.core.util.permission.NeededPermission.READ_PHONE_STATE
import com.pelsalin.rapyton.core.util.permission.NeededPermission.READ_SMS
import com.pelsalin.rapyton.core.util.permission.NeededPermission.RECEIVE_SMS
import com.pelsalin.rapyton.core.util.permission.NeededPermission.SEND_SMS

/**
 * Gatekeeper for asking user permissions for the app to work correctly.
 * It has a list of all the permissions that are needed
 * and that the user hasn't accepted yet.
 * */
@Composable
fun Permissions() {
    // The composable must be hosted directly in an Activity context, otherwise this cast throws
    // ClassCastException.
    val context = LocalContext.current as Activity
    // A snapshot list, so adding or removing an entry recomposes and adds or drops its dialog;
    // remember keeps it across recompositions.
    val permissionDialog = remember {
        mutableStateListOf<NeededPermission>()
    }

    val smsPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { isGranted ->
            isGranted.entries.forEach {
                // Only denied results are queued. Every key is one of the strings launched below,
                // all taken from enum entries, so getNeededPermission does not throw here.
                if (!it.value) {
                    permissionDialog.add(getNeededPermission(it.key))
                }
            }
        }
    )
    // Keyed on Unit, so the request runs once per entry into composition and not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        if (SDK_INT >= TIRAMISU) {
            smsPermissionLauncher.launch(
                arrayOf(
                    RECEIVE_SMS.permission,
                    READ_SMS.permission,
                    SEND_SMS.permission,
                    READ_PHONE_STATE.permission,
                    NOTIFICATION.permission,
                )
            )
        } else {
            smsPermissionLauncher.launch(
                arrayOf(
                    RECEIVE_SMS.permission,
                    READ_SMS.permission,
                    SEND_SMS.permission,
                    READ_PHONE_STATE.permission,
                )
            )
        }
    }

    // After a denial, a false rationale flag is treated as a permanent denial, which switches the
    // dialog to its settings text.
    permissionDialog.forEach { permission ->
        val isPermanentDenied = !context.shouldShowPermissionRationale(
            permission = permission.permission
        )
        // The entry is removed before relaunching, so a repeated denial adds it back once instead
        // of leaving it in the list twice.
        PermissionAlertDialog(
            neededPermission = permission,
            isPermanentDenied = isPermanentDenied,
            onDismissRequest = {
                permissionDialog.remove(permission)
            },
            onOkayClick = {
                permissionDialog.remove(permission)
                smsPermissionLauncher.launch(arrayOf(permission.permission))
            },
            onGoToAppSettingsClick = {
                permissionDialog.remove(permission)
                context.goToAppSetting()
            },
        )
    }
}

fun Activity.shouldShowPermissionRationale(permission: String) =
    shouldShowRequestPermissionRationale(permission)

/**
 * Opens this app's system details screen, identified by a package URI, where the user can grant
 * permissions the system no longer prompts for.
 */
fun Activity.goToAppSetting() {
    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).also {
        it.data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}
