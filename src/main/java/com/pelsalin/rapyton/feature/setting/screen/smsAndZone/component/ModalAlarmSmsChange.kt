/*
 * Shows a modal bottom sheet with a close icon, a title, a warning line, a one-line text field and
 * a pair of confirm and cancel buttons, laid out top to bottom in one column. The typed text lives
 * in state local to the composable, so it starts empty each time the sheet enters composition.
 * Dismissal is routed through the single onDismiss callback, which the caller uses to stop showing
 * the sheet, as the preview below does with a boolean flag.
 */
package com.pelsalin.rapyton.feature.setting.screen.smsAndZone.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.core.designSystem.component.AnikActionButton
import com.pelsalin.rapyton.core.designSystem.component.AnikOutlineButton
import com.pelsalin.rapyton.core.designSystem.component.ModalBottomSheetLayout
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * Whether the sheet is shown is owned by the caller: this function never hides itself and only
 * reports dismissal through onDismiss, which the close icon, the cancel button and
 * ModalBottomSheetLayout all receive. The default sheetState passes skipPartiallyExpanded = false,
 * so the sheet may rest half open; a caller can pass its own state to drive it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalAlarmSmsChange(
    onDismiss: ()->Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
){

    // Plain remember keeps the text across recompositions but not across a configuration change,
    // and it resets to an empty string whenever the sheet leaves composition.
    var text by remember {
        mutableStateOf("")
    }
    // Every padding, height and the border width below come from this theme-provided spacing, so
    // changing the theme's spacing values reflows the whole sheet.
    val spacing = LocalSpacing.current

    ModalBottomSheetLayout(
        sheetState = sheetState,
        onDismiss = onDismiss,
    ){
        // The background is applied to the content column, so the sheet body takes the theme
        // background colour.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.background)
        ) {
            // Arrangement.End pushes the close icon to the right edge; the padding keeps it off
            // the top and end borders.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .padding(
                            top = spacing.spaceMedium,
                            end = spacing.spaceMedium
                        )
                        .clickable {
                            // Takes the same path as the cancel button, leaving the caller to
                            // remove the sheet.
                            onDismiss()
                        },
                    painter = painterResource(R.drawable.ic_close_square),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.padding(bottom = spacing.spaceMidSmall),
                    text = stringResource(R.string.change_sms_alert),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing.spaceMidMedium, top = spacing.spaceSmall),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.warning_text),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The Box supplies the outer margins and a rounded border for the field; clip before
            // border keeps the drawn outline on the same small rounded shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.spaceMidMedium,
                        top = spacing.spaceSmall,
                        end = spacing.spaceMidMedium,
                        bottom = spacing.spaceMedium
                    )
                    .clip(shapes.small)
                    .border(
                        width = spacing.spaceExtraExtraExtraSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        shape = shapes.small
                    ),
                contentAlignment = Alignment.TopStart
            ){
                // The field is controlled: it shows whatever text holds and onValueChange writes
                // each edit back. Without that write, typed characters would not appear.
                // singleLine keeps input to one line. Container colours match the background so
                // the field blends into the sheet, and the focused indicator takes the background
                // colour so the focused underline does not stand out.
                TextField(
                    value = text,
                    onValueChange ={
                        text = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shapes.small)
                        .border(1.dp, MaterialTheme.colorScheme.onSurfaceVariant, shapes.small),
                    readOnly = false,
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.W400,
                        fontSize = 16.sp
                    ),
                    trailingIcon = {
                    },
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onBackground,
                        unfocusedTextColor = MaterialTheme.colorScheme.onBackground,
                        focusedContainerColor = MaterialTheme.colorScheme.background,
                        unfocusedContainerColor = MaterialTheme.colorScheme.background,
                        focusedIndicatorColor = MaterialTheme.colorScheme.background,
                    ),
                    singleLine = true
                )
            }
            Spacer(modifier = Modifier.height(spacing.spaceMedium))

            // Both buttons take weight(1f), so they split the row width equally; the end padding
            // on one and start padding on the other leave a gap of twice spaceExtraSmall between
            // them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = spacing.spaceMidMedium,
                        vertical = spacing.spaceMedium
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Padding comes after weight, so it is taken from inside the button's share of the
                // width rather than added to it.
                AnikActionButton(
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .weight(1f)
                        .padding(end= spacing.spaceExtraSmall),
                    text = stringResource(R.string.confirm),
                    onClick = {
                    }
                )
                // Colours are overridden here to a surface container with onTertiary content, so
                // this button differs from the filled one beside it.
                AnikOutlineButton(
                    modifier = Modifier
                        .height(spacing.spaceXXLarge)
                        .weight(1f)
                        .padding(start = spacing.spaceExtraSmall),
                    text = stringResource(R.string.cancel),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onTertiary
                    ),
                    onClick = {
                        onDismiss()
                    }
                )
            }
            // Leaves extra space below the buttons at the bottom of the sheet.
            Spacer(modifier = Modifier.height(spacing.spaceLarge))
        }
    }
}

@Preview(name = "ModalAlarmSmsChangeLit")
@Composable
private fun ModalAlarmSmsChangePreview(){
    // The flag starts true, so the preview opens with the sheet shown. Dismissing sets it false
    // and removes the sheet from composition, and the button sets it back. A reopened sheet
    // therefore starts with an empty text field.
    RapytonTheme {
        var shouldShowBottomSheet by remember {
            mutableStateOf(true)
        }
        if(shouldShowBottomSheet) {
            ModalAlarmSmsChange(onDismiss = { shouldShowBottomSheet = false })
        }

        AnikActionButton(
            modifier = Modifier,
            text = "Show Sheet",
            onClick = { shouldShowBottomSheet = true })
    }
}
