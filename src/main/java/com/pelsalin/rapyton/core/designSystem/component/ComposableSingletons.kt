/*
 * A parameterless composable lambda stacks four full-width action buttons and two icon text
 * buttons in a top-aligned, start-aligned column. Every click handler is empty, so the buttons
 * only render.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R

internal val lambda_1: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before height, so each row is 10 + 56 = 66dp tall. Its width is the column
        // width minus 24dp on each side.
        AnikActionButton(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    start = 24.dp, end = 24.dp
                )
                .height(56.dp)
                .fillMaxWidth(),
            text = "ادامه",
        ) {

        }
        // Like the first button, this label is a literal, so only the later buttons take their
        // text from string resources.
        AnikActionButton(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    start = 24.dp, end = 24.dp
                )
                .height(56.dp)
                .fillMaxWidth(),
            text = "بیخیال!",
        ) {

        }
        AnikActionButton(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    start = 24.dp, end = 24.dp
                )
                .height(56.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.change_password),
        ) {

        }
        // The `remember` call keeps this value across recompositions. Nothing here ever sets it to
        // false, so the sign-up button always shows its loading state.
        var isLoading by remember { mutableStateOf(true) }
        AnikActionButton(
            modifier = Modifier
                .padding(
                    top = 10.dp,
                    start = 24.dp, end = 24.dp
                )
                .height(56.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.sign_up),
            isLoading = isLoading
        ) {

        }
        // This call passes `primaryContainer` as the tint, while the next call omits it.
        AnikActionTextButton(
            text = stringResource(R.string.add),
            id = R.drawable.ic_add,
            iconTint = MaterialTheme.colorScheme.primaryContainer,
            onClick = {}
        )
        // No iconTint is passed, so this takes AnikActionTextButton's own default.
        AnikActionTextButton(
            text = stringResource(R.string.settings),
            id = R.drawable.ic_settings,
            onClick = {}
        )
    }
}
