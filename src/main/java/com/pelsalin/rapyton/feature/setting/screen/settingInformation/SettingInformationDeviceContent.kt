/*
 * Shows read-only device details as a top-aligned column of three DeviceModelSection rows,
 * separated by spacing.spaceMidMedium spacers: model, serial number and IMEI. The model and serial
 * values come from uiState.userDeviceInfo. A null anywhere along those chains gives an empty
 * string rather than failing, so the rows render before the data arrives.
 */
package com.pelsalin.rapyton.feature.setting.screen.settingInformation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.Dimensions

@Composable
fun AnimatedVisibilityScope.SettingInformationDeviceContent(
    spacing: Dimensions,
    uiState: SettingInformationState
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(spacing.spaceMidMedium))

        // The text follows userDeviceInfo.userDevice.device.deviceTitle, and a null at any step
        // yields empty text. This is the only row that passes an icon.
        DeviceModelSection(
            titleText = stringResource(R.string.device_model),
            modelText = uiState.userDeviceInfo?.userDevice?.device?.deviceTitle ?: "",
            iconPainter = painterResource(R.drawable.ic_arrow_left)
        )

        Spacer(modifier = Modifier.height(spacing.spaceMidMedium))

        DeviceModelSection(
            titleText = stringResource(R.string.serial_number_of_the_device),
            modelText = uiState.userDeviceInfo?.serialNumber ?: "",
        )

        Spacer(modifier = Modifier.height(spacing.spaceMidMedium))

        // This row reads no state. Its text is always the fixed R.string.number resource.
        DeviceModelSection(
            titleText = stringResource(R.string.imei_number_of_the_device),
            modelText = stringResource(R.string.number)
        )
        // This trailing spacer keeps the same gap after the last row as between the rows.
        Spacer(modifier = Modifier.height(spacing.spaceMidMedium))

    }
}
