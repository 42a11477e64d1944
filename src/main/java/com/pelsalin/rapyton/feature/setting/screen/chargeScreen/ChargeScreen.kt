/*
 * Builds a settings screen for charging a SIM card, with a header row and a container of three
 * tappable rows. ChargeRoot takes state and an action handler from a Hilt-provided view model and
 * passes them to ChargeScreen. ChargeScreen keeps its own UI state in remembered values: which
 * section is open, the typed number and which logo box is selected. At most one of the first two
 * rows is expanded at a time, because both read and write a single nullable key.
 * SelectableImageBox and CustomRow are the reusable pieces the sections are built from.
 */
package com.pelsalin.rapyton.feature.setting.screen.chargeScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.feature.setting.CustomHorizontalDivider
import com.pelsalin.rapyton.feature.app_setting.component.ItemSettingContainer
import com.pelsalin.rapyton.theme.LocalSpacing
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.shapes

/**
 * Gets the view model through hiltViewModel by default and passes its state plus a method
 * reference to onAction, so ChargeScreen needs no view model itself and can be called with plain
 * values, as the preview does.
 */
@Composable
fun ChargeRoot(navigateBack: () -> Unit, viewModel: ChargeViewModel = hiltViewModel()) {

    ChargeScreen(
        navigateBack = navigateBack,
        uiState = viewModel.state,
        onAction = viewModel::onAction,
    )

}


/**
 * Draws the header and the accordion-style list; all open/closed and selection state lives in the
 * remember calls below, so it resets whenever this composable leaves composition.
 */
@Composable
fun ChargeScreen(
    navigateBack: () -> Unit = {},
    uiState: ChargeState,
    onAction: (ChargeAction) -> Unit,
) {

    // Holds the key of the open section, or null when every section is collapsed. Example: with
    // "ChargeSimCart" open, tapping the second row sets "SeeSimCardCharging", so the first section
    // hides and the second shows in the same recomposition.
    var selectedId = remember { mutableStateOf<String?>(null) }
    // Starts empty and is replaced on every edit through onTextFieldChange, which keeps the phone
    // field showing what was typed.
    var simCartNumber = remember { mutableStateOf("") }
    // Holds the list position of the selected logo box, or null before any tap. Boxes are matched
    // by comparing list positions, not resource ids.
    var selectedImageIndex = remember { mutableStateOf<Int?>(null) }


    // Spacing values come from a composition local supplied by the theme, so every padding here
    // follows the theme's scale.
    val spacing = LocalSpacing.current

    Column(modifier = Modifier.fillMaxSize()) {
        // The header is padded at the start, top and bottom only, so its content sits from the
        // start edge with no end inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing.spaceMidMedium,
                    top = spacing.spaceMidLarge,
                    bottom = spacing.spaceMedium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping this icon calls navigateBack; it is the only way out of the screen that this
            // file offers.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_2),
                contentDescription = null,
                modifier = Modifier.clickable { navigateBack() },
                tint = MaterialTheme.colorScheme.inversePrimary
            )

            Icon(
                painter = painterResource(R.drawable.ic_charge),
                contentDescription = null,
                modifier = Modifier.padding(start = spacing.spaceSmall),
                tint = MaterialTheme.colorScheme.inversePrimary
            )

            Text(
                text = stringResource(R.string.simCart),
                modifier = Modifier.padding(start = spacing.spaceSmall),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge

            )
        }



        // All three option rows and their dividers sit inside one container, stacked in a single
        // Column.
        ItemSettingContainer(modifier = Modifier.padding(top = spacing.spaceSmall)) {
            Column {

                // The trailing icon shows a down arrow while this section is open and a left arrow
                // otherwise; tapping an open row sets the key back to null, closing it.
                CustomRow(
                    text = stringResource(R.string.sim_card_charging),
                    iconPainter = if (selectedId.value == "ChargeSimCart")
                        painterResource(R.drawable.ic_arrow_down)
                    else painterResource(R.drawable.ic_arrow_left),
                    onClick = {
                        selectedId.value =
                            if (selectedId.value == "ChargeSimCart") null else "ChargeSimCart"
                    }
                )

                // Animates the section in and out whenever the key changes to or away from
                // "ChargeSimCart".
                AnimatedVisibility(visible = selectedId.value == "ChargeSimCart") {
                    Column(
                        modifier = Modifier.padding(
                            top = spacing.spaceMidSmall,
                            bottom = spacing.spaceMidSmall
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A controlled input: it shows simCartNumber and writes every change back,
                        // so the text survives recomposition for as long as the remembered state
                        // does.
                        CustomPhoneInput(
                            modifier = Modifier
                                .padding(
                                    horizontal = spacing.spaceMedium,
                                    vertical = spacing.spaceExtraSmall
                                )
                                .fillMaxWidth(),
                            value = simCartNumber.value,
                            text = "شماره سیم کارت",
                            iconPainter = painterResource(R.drawable.ic_calendar),
                            onTextFieldChange = { simCartNumber.value = it }
                        )

                        Text(
                            text = stringResource(R.string.select_logo),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = spacing.spaceMidSmall),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.labelMedium,
                            textAlign = TextAlign.Start
                        )

                        // The first and fourth entries are the same resource; because selection
                        // compares positions, tapping the fourth box highlights only the fourth,
                        // even though it shows the same image as the first.
                        val images = listOf(
                            R.drawable.ic_hamrahe_aval,
                            R.drawable.ic_irancell,
                            R.drawable.ic_simcart,
                            R.drawable.ic_hamrahe_aval
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = spacing.spaceMedium,
                                    top = spacing.spaceExtraSmall
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // forEachIndexed supplies the position that isSelected compares
                            // against and that onClick stores.
                            images.forEachIndexed { index, imageResId ->
                                SelectableImageBox(
                                    selectedImage = selectedImageIndex.value,
                                    imageResId = imageResId,
                                    isSelected = selectedImageIndex.value == index,
                                    onClick = { selectedImageIndex.value = index },
                                    modifier = Modifier.weight(1f) // هر تصویر سهم برابری از عرض Row را می‌گیرد
                                )
                            }
                        }

                        // Uses the shared continue label; the click lambda is empty.
                        CustomButton(
                            onClick = { },
                            text = stringResource(R.string.continue_button),
                        )
                    }

                }

                // Separates the first section from the second row.
                CustomHorizontalDivider()

                // Uses the same toggle rule as the first row with its own key, so opening this one
                // closes the first.
                CustomRow(
                    text = stringResource(R.string.see_sim_card_charging),
                    iconPainter = if (selectedId.value == "SeeSimCardCharging")
                        painterResource(R.drawable.ic_arrow_down)
                    else painterResource(R.drawable.ic_arrow_left),
                    onClick = {
                        selectedId.value =
                            if (selectedId.value == "SeeSimCardCharging") null else "SeeSimCardCharging"
                    }
                )

                // Shows this section only while the key is "SeeSimCardCharging".
                AnimatedVisibility(visible = selectedId.value == "SeeSimCardCharging") {
                    Column(
                        modifier = Modifier.padding(
                            top = spacing.spaceMidSmall,
                            bottom = spacing.spaceMidSmall
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Builds the same four-entry list as the first section, in the same order.
                        val images = listOf(
                            R.drawable.ic_hamrahe_aval,
                            R.drawable.ic_irancell,
                            R.drawable.ic_simcart,
                            R.drawable.ic_hamrahe_aval
                        )

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = spacing.spaceMedium,
                                    top = spacing.spaceExtraSmall
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Reads and writes the same selectedImageIndex as the first section,
                            // so a box chosen in one section appears selected at the same position
                            // in the other.
                            images.forEachIndexed { index, imageResId ->
                                SelectableImageBox(
                                    selectedImage = selectedImageIndex.value,
                                    imageResId = imageResId,
                                    isSelected = selectedImageIndex.value == index,
                                    onClick = { selectedImageIndex.value = index },
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }


                        // Same label and empty click lambda as the first section's button.
                        CustomButton(
                            onClick = { },
                            text = stringResource(R.string.continue_button),
                        )
                    }

                }

                CustomHorizontalDivider()

                // Passes no onClick, so the default empty lambda runs on tap; this row has no
                // expandable content and always shows the left arrow.
                CustomRow(
                    text = stringResource(R.string.periodid_charging_report),
                    iconPainter = (painterResource(R.drawable.ic_arrow_left))
                )
            }
        }
    }
}

/**
 * Modifier order matters: the padding comes first and lies outside the border and the touch area,
 * leaving a gap between boxes. The clip comes before clickable, so the ripple stays inside the
 * rounded shape. The border is primary when selected and onSurfaceVariant otherwise.
 */
@Composable
fun SelectableImageBox(
    selectedImage: Int?,
    imageResId: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val spacing = LocalSpacing.current

    Box(
        modifier = modifier
            .padding(horizontal = spacing.spaceExtraSmall)
            .clip(shapes.small)
            .border(
                width = spacing.spaceExtraExtraExtraSmall,
                color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                shape = shapes.small
            )
            .clickable { onClick() }
    ) {
        // Inner padding keeps the logo off the border so the frame surrounds it with space.
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = spacing.spaceMedium,
                    vertical = spacing.spaceMidSmall
                )
        )
    }
}


/**
 * Draws a full-width row of text with an optional trailing icon. clickable is applied before
 * padding, so the whole padded area, not just the text, responds to taps.
 */
@Composable
private fun CustomRow(
    text: String,
    modifier: Modifier = Modifier,
    iconPainter: Painter? = null,
    onClick: () -> Unit = {},
) {

    val spacing = LocalSpacing.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = spacing.spaceMedium,
                vertical = spacing.spaceMidSmall
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) lets the text take all width left over after the icon, which pushes the icon
        // to the end of the row.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = spacing.spaceExtraSmall)
                .weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )

        // When no painter is given, no icon is drawn and the text fills the whole row.
        if (iconPainter != null) {
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .size(spacing.spaceMedium),
                tint = MaterialTheme.colorScheme.surfaceContainer
            )
        }
    }
}


/**
 * Renders the screen in both light and dark themes with a default ChargeState and a no-op action
 * handler, so no view model is needed.
 */
@PreviewLightDark
@Composable
fun ChargeScreenPreview() {

    RapytonTheme {
        ChargeScreen(uiState = ChargeState(), onAction = {})
    }
}
