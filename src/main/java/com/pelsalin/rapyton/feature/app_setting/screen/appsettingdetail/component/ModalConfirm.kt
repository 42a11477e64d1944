/*
 * Shows a confirmation bottom sheet with a close icon, a caller-supplied illustration and message,
 * and a confirm button. The close icon and the sheet's own dismiss path both go to `onDismiss`,
 * while the button goes only to `onConfirmCLick`. Closing the sheet after a confirm is left to the
 * caller.
 */
package com.pelsalin.rapyton.feature.app_setting.screen.appsettingdetail.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.theme.LocalSpacing

/**
 * `sheetState` defaults to a state remembered at this call site, so a caller that needs to show or
 * hide the sheet itself must pass its own state.
 */
@Composable
fun ModalConfirm(
    @DrawableRes imageRes: Int,
    @StringRes text: Int,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismiss: () -> Unit = {},
    onConfirmCLick: () -> Unit = {},
) {

    // Spacing comes from the composition local, so every padding and size below follows whatever
    // spacing set the theme provides.
    val spacing = LocalSpacing.current

    // `onDismiss` is wrapped in a lambda and handed to the layout, the same callback the close
    // icon uses.
    ModalBottomSheetLayout(sheetState, { onDismiss() }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(spacing.spaceMidMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // `align(Alignment.End)` overrides the column's centre alignment for this icon only,
            // pinning it to the trailing edge.
            Image(
                painter = painterResource(id = R.drawable.ic_close_square),
                contentDescription = "close",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { onDismiss() },
            )


            // The content description is null, so accessibility services treat the illustration as
            // decorative and only the text below is announced.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = spacing.spaceMidSmall)
                    .size(spacing.spaceXXXLarge)
            )

            Text(
                text = stringResource(id = text),
                modifier = Modifier.padding(
                    start = spacing.spaceMidSmall,
                    top = spacing.spaceLarge,
                    end = spacing.spaceMidSmall
                ),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )

            // The confirm handler does not call `onDismiss`, so the sheet stays open unless the
            // caller hides it.
            AnikActionButton(
                modifier = Modifier
                    .padding(
                        top = spacing.spaceMidLarge,
                        bottom = spacing.spaceMidLarge
                    )
                    .height(spacing.spaceXXLarge)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.confirm),
                onClick = { onConfirmCLick() }
            )

        }
    }
}

/**
 * This overload has no parameters, so it does not clash with the main function and can be rendered
 * by the preview tool.
 */
@Preview
@Composable
fun ModalConfirm() {
    ModalConfirm(
        imageRes = 0,
        text = 0,
        sheetState = rememberModalBottomSheetState(),
        onDismiss = {},
        onConfirmCLick = {},
    )
}
