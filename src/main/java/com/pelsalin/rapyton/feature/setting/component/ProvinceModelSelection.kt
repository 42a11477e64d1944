/*
 * Shows a full-width, padded row holding a Material 3 exposed dropdown that displays the selected
 * province and lists every given province to choose from. The public composable owns the
 * open/closed flag and passes it as a MutableState into the private dropdown, which both reads and
 * writes it. A choice is only reported through the callback, so the label changes only when the
 * caller passes a new selectedProvince back in.
 */
package com.pelsalin.rapyton.feature.setting.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelsalin.domain.models.responseModels.province.ProvinceResponseDomainModel
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun ProvinceModelSelection(
    modifier: Modifier = Modifier,
    provinces: List<ProvinceResponseDomainModel> = emptyList(),
    onProvinceSelected: (ProvinceResponseDomainModel) -> Unit = {},
    selectedProvince: ProvinceResponseDomainModel? = null,
) {
    val spacing = LocalSpacing.current
    // Kept here and remembered across recompositions, so the menu's open state survives redraws
    // while this composable stays in composition; it starts closed.
    val expanded = remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceSmall),
        horizontalArrangement = Arrangement.spacedBy(spacing.spaceMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DropDownMenu(
            expanded = expanded,
            selectedProvince = selectedProvince,
            provinces = provinces,
            onProvinceSelected = onProvinceSelected,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DropDownMenu(
    modifier: Modifier = Modifier,
    expanded: MutableState<Boolean>,
    selectedProvince: ProvinceResponseDomainModel?,
    provinces: List<ProvinceResponseDomainModel>,
    onProvinceSelected: (ProvinceResponseDomainModel) -> Unit,
) {
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = modifier,
    ) {
        // Clicks on the anchor are handled by the dropdown box itself
        OutlinedButton(
            onClick = { },
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
        ) {
            // With no selection, or a province whose name is null, the button shows an empty
            // label.
            Text(text = selectedProvince?.name.orEmpty())
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        }
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
        ) {
            // An empty list opens a menu with no items; for each item, the click reports its
            // province first and then closes the menu.
            provinces.forEach { province ->
                DropdownMenuItem(
                    text = { Text(text = province.name.orEmpty()) },
                    onClick = {
                        onProvinceSelected(province)
                        expanded.value = false
                    },
                )
            }
        }
    }
}
