package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.util.permission.NeededPermission

/**
 * Explains a denied permission: asks again, or, once the system no longer prompts, sends the user
 * to the app's settings.
 */
@Composable
fun PermissionAlertDialog(
    neededPermission: NeededPermission,
    isPermanentDenied: Boolean,
    onDismissRequest: () -> Unit,
    onOkayClick: () -> Unit,
    onGoToAppSettingsClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(text = stringResource(neededPermission.titleResId)) },
        text = { Text(text = stringResource(neededPermission.permissionTextProvider(isPermanentDenied))) },
        confirmButton = {
            if (isPermanentDenied) {
                TextButton(onClick = onGoToAppSettingsClick) { Text(text = stringResource(R.string.settings)) }
            } else {
                TextButton(onClick = onOkayClick) { Text(text = stringResource(R.string.confirm)) }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) { Text(text = stringResource(R.string.cancel)) }
        }
    )
}
