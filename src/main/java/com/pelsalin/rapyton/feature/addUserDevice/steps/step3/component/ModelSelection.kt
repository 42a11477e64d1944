/*
 * Shows a device-model picker beside a tappable "scan QR code" link in one row. The caller owns
 * the device list and the current selection and receives picks through onDeviceSelected; the only
 * state kept here is whether the menu is open. DropDownMenu gets that flag as a MutableState, so
 * both the anchor and the menu items can open or close it.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pelsalin.domain.models.responseModels.device.DeviceResponseDomainModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlinedTextField
import com.pelsalin.rapyton.theme.localSpacing

@Composable
fun ModelSelection(
    navigateToScanner:() -> Unit = { },
    relayCount: Int,
    devices: List<DeviceResponseDomainModel> = emptyList(),
    onDeviceSelected: (DeviceResponseDomainModel) -> Unit = { },
    selectedDevice: DeviceResponseDomainModel? = null,
){
    val spacing = localSpacing.current
    // Passed down as a MutableState so the child can both read and close it; remember keeps it
    // across recompositions, and it starts closed again whenever this composable re-enters
    // composition.
    val expanded = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceMedium),
        horizontalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 2f and 1f give the dropdown two thirds of the width left after spacing and the
        // scan link one third.
        DropDownMenu(
            modifier = Modifier.weight(2f),
            expanded = expanded,
            selectedDevice = selectedDevice,
            devices = devices,
            onDeviceSelected = onDeviceSelected
        )

        // The whole inner row is the tap target for navigateToScanner. It sits at the bottom of
        // the outer row, lifted by spaceMedium, instead of being centered like the dropdown.
        Row(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    onClick = { navigateToScanner() }
                )
                .align(alignment = Alignment.Bottom )
                .padding(bottom = spacing.spaceMedium),
            horizontalArrangement = Arrangement.spacedBy(spacing.spaceExtraSmall),
            verticalAlignment = Alignment.CenterVertically
            ) {
            // The icon has no content description; the text beside it carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_scan),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = stringResource(R.string.scan_qr_code),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DropDownMenu(
    modifier: Modifier = Modifier,
    expanded: MutableState<Boolean>,
    selectedDevice: DeviceResponseDomainModel?,
    devices: List<DeviceResponseDomainModel>,
    onDeviceSelected: (DeviceResponseDomainModel) -> Unit,
) {
    val spacing = localSpacing.current

    // The callback flips the current flag instead of using the value it is given, so tapping the
    // anchor opens a closed menu and closes an open one.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = modifier.fillMaxWidth()
    ) {
        // The field is read-only and ignores edits, so its text changes only when the caller
        // passes a new selectedDevice. A null device or a null deviceName shows an empty value,
        // which leaves room for the placeholder.
        AnikOutlinedTextField(
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
            label = stringResource(R.string.device_model),
            value = selectedDevice?.deviceName ?: "",
            onValueChange = {},
            readOnly = true,
            placeholder = stringResource(R.string.device_model),
            maxLength = 50,
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.padding(end = spacing.spaceExtraSmall)
                )
            }
        )

        // Dismissing only closes the menu and leaves the selection as it was.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            // Adds one item per device, in list order; an empty list gives an open menu with no
            // items. A click reports the device and then closes the menu.
            devices.forEach { device ->
                DropdownMenuItem(
                    text = { Text(device.deviceName ?: "") },
                    onClick = {
                        onDeviceSelected(device)
                        expanded.value = false
                    }
                )
            }
        }
    }
}
