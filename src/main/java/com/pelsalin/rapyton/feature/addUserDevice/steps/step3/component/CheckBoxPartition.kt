package com.pelsalin.rapyton.feature.addUserDevice.steps.step3.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

/** A labelled checkbox on the model step. Shown only for models that handle partitions. */
@Composable
fun CheckBoxPartition(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.spaceMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text = stringResource(R.string.select_as_partition), style = MaterialTheme.typography.bodyMedium)
    }
}
