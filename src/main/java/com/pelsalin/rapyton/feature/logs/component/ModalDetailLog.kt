/*
 * Shows the details of one log entry in a bottom sheet: a request section lists the variables that
 * were sent, and a response section lists the ones that came back from the device. The sheet is
 * composed only while the item is non-null. Both dismissal paths call onDismiss: swiping or
 * tapping outside the sheet, and tapping the close icon. The caller therefore hides the sheet by
 * passing null afterwards. Timestamps are shown as the preformatted title strings from the log
 * model.
 */
package com.pelsalin.rapyton.feature.logs.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsalin.domain.models.responseModels.log.LogResponseDomainModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.LocalSpacing

@Composable
fun ModalDetailLog(item: LogResponseDomainModel?, onDismiss: () -> Unit) {
    // Spacing values come from the theme's composition local, so all paddings and the divider
    // thickness follow the app's spacing scale.
    val spacing = LocalSpacing.current
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-height stop. The state is remembered before the null check, so it lives across
    // recompositions whether or not an item is present.
    val modalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // When item is null, nothing is composed and no sheet appears, which is how the caller closes
    // it.
    item?.let { log ->
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = modalState,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = spacing.spaceMidMedium)
                    .padding(bottom = spacing.spaceLarge),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Aligning to End overrides the Column's centered alignment, so only this icon
                // sits at the right edge. Tapping it calls the same onDismiss as a swipe-down.
                Icon(
                    painter = painterResource(R.drawable.ic_close_square),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spaceMedium)
                        .align(Alignment.End)
                        .clickable { onDismiss() },
                    tint = MaterialTheme.colorScheme.secondary
                )
                Image(
                    painter = painterResource(R.drawable.ic_exclamation_mark),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing.spaceMedium),
                )
                // The card gets a 27dp shadow whose ambient and spot colors are both black at 40%
                // alpha.
                OutlinedCard(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(spacing.spaceMedium)
                        .shadow(
                            elevation = 27.dp,
                            ambientColor = Color.Black.copy(alpha = 0.4f),
                            spotColor = Color.Black.copy(alpha = 0.4f)
                        )
                ) {
                    Column(
                        modifier = Modifier.padding(spacing.spaceMedium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The weight(1f) label takes all remaining width, which pushes the
                        // created-at title to the end of the row.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = stringResource(R.string.submitted_request),
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.tertiaryContainer,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            Text(
                                text = log.createAtTitle,
                                color = MaterialTheme.colorScheme.onTertiary,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                        // The second header row pairs the updated-at title with a message icon at
                        // the right edge.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = log.updateAtTitle,
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_message),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.secondary,
                            )
                        }
                        // Only variables with isSend set to true appear here, labelled by
                        // requestPatternVariable's paramTitle. Each entry ends with a newline,
                        // which adds an empty line below it. For example, paramTitle "Temp" and
                        // value "25" render as "Temp : 25" followed by a blank line.
                        log.variables.filter { it.isSend }.forEach { item ->
                            Text(
                                text = "${item.requestPatternVariable?.paramTitle} : ${item.variableValue}"+ "\n",
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                        // The divider separates the request section from the response section, and
                        // its thickness comes from the smallest spacing step.
                        HorizontalDivider(
                            modifier = Modifier.padding(spacing.spaceMedium),
                            thickness = spacing.spaceExtraExtraExtraSmall,
                            color = MaterialTheme.colorScheme.onTertiaryContainer
                        )
                        Row(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = stringResource(R.string.device_response),
                                modifier = Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.tertiaryContainer,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            // The response time shows updateAtTitle, the same value as the second
                            // header row above.
                            Text(
                                text = log.updateAtTitle,
                                color = MaterialTheme.colorScheme.onTertiary,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                        // This filter is the exact complement of the one above, so each variable
                        // is listed in exactly one section. Response entries use
                        // responsePatternVariable's keyTitle instead of paramTitle.
                        log.variables.filter { !it.isSend }.forEach { item ->
                            Text(
                                text = "${item.responsePatternVariable?.keyTitle} : ${item.variableValue}" + "\n",
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colorScheme.onBackground,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                    }
                }
            }
        }
    }
}
