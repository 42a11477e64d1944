/*
 * Supplies two reusable Compose buttons and a preview that shows them. AnikActionButton wraps a
 * Material3 Button and centres its content in a full-width Box. While loading, it draws a spinner
 * on top of a label that is still laid out but made invisible. AnikActionTextButton is a
 * shape-clipped clickable box holding a label followed by a drawable icon in a row. Neither keeps
 * state of its own, so callers own the enabled and loading flags and react through onClick.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R
import com.pelsalin.rapyton.theme.Dimensions
import com.pelsalin.rapyton.theme.RapytonTheme
import com.pelsalin.rapyton.theme.localSpacing
import com.pelsalin.rapyton.theme.shapes
import com.pelsalin.rapyton.theme.typography
import com.pelsalin.rapyton.theme.white

/**
 * The default colors and progress colour read MaterialTheme where the button is composed, so they
 * follow the surrounding theme. isLoading does not change enabled, so taps still reach onClick
 * while the spinner shows unless the caller also passes enabled = false.
 */
@Composable
fun AnikActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = white,
        disabledContainerColor = MaterialTheme.colorScheme.inverseOnSurface,
        disabledContentColor = MaterialTheme.colorScheme.tertiaryContainer
    ),
    shape: Shape = shapes.small,
    progressIndicatorColor: Color = MaterialTheme.colorScheme.background,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // The caller's modifier goes on the Button itself, so width limits such as widthIn bound the
    // whole button, not just its content.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        // fillMaxWidth lets the content centre across the button's full width; for example, a
        // label in a 280 dp button sits in the middle of all 280 dp.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The spinner and the label share the Box's centre and overlap, and the Box takes the
            // size of the larger of the two.
            if (isLoading) {
                // The spinner is fixed at 20 dp and takes its stroke width from the spacing token,
                // so it does not scale with the label.
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = progressIndicatorColor,
                    strokeWidth = localSpacing.current.spaceExtraExtraSmall
                )
            }
            // The text stays in the layout while loading so the button keeps its size
            Text(
                text = text,
                modifier = Modifier.alpha(
                    alpha = if (isLoading) 0f else 1f
                ),
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

/**
 * id goes straight to painterResource, so it must name a drawable resource. The label colour is
 * fixed to surfaceBright and cannot be overridden here.
 */
@Composable
fun AnikActionTextButton(
    modifier: Modifier = Modifier,
    text: String,
    id: Int,
    iconBackgroundColor: Color = Color.Transparent,
    iconTint: Color = MaterialTheme.colorScheme.primary,
    shape: Shape = RoundedCornerShape(8.dp),
    onClick: () -> Unit
) {
    // Modifier order matters here: clip only shapes what is drawn after it, so the press ripple
    // from the later clickable is clipped to shape.
    Box(
        modifier = modifier
            .clip(shape)
            .clickable(
                onClick = { onClick() },
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The row lays out label, gap and icon from left to right and centres them vertically
        // against each other.
        Row (
            verticalAlignment = Alignment.CenterVertically,
        ){
            // textAlign only affects lines inside the Text's own width, so it matters only if the
            // label wraps.
            Text(
                text = text,
                color = MaterialTheme.colorScheme.surfaceBright,
                style = typography.titleSmall,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.width(localSpacing.current.spaceExtraSmall))
            // Modifier order sets the look: size fixes the icon box, background fills that box
            // with a 6 dp rounded shape, and padding applied afterwards shrinks the glyph inside
            // it, leaving the background as a frame around the icon.
            Icon(
                painter = painterResource(id = id),
                contentDescription = "drawable icons",
                modifier = Modifier
                    .size(localSpacing.current.spaceMidMedium)
                    .background(iconBackgroundColor, shape = RoundedCornerShape(6.dp))
                    .padding(localSpacing.current.spaceExtraSmall),
                tint = iconTint
            )
        }
    }
}

@Preview(showSystemUi = true, device = Devices.PIXEL)
@Composable
private fun AnikActionButtonPreview() {
    RapytonTheme {
        // This remembered flag never changes in the preview, so the first button always renders
        // enabled.
        val enabled = remember { mutableStateOf(true) }
        val spacing: Dimensions = localSpacing.current

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.padding(horizontal = spacing.spaceMedium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnikActionButton(
                    text = "Button enabled",
                    modifier = Modifier.widthIn(min = 156.dp, max = 280.dp),
                    enabled = enabled.value
                ) {

                }
                Spacer(modifier = Modifier.height(spacing.spaceMedium))

                // Shows the loading state with the same width bounds as its neighbours, so the
                // hidden label still sets the button's size next to the others.
                AnikActionButton(
                    text = "Button isLoading",
                    modifier = Modifier.widthIn(min = 156.dp, max = 280.dp),
                    isLoading = true,
                    progressIndicatorColor = MaterialTheme.colorScheme.surfaceBright
                ) {

                }

                AnikActionButton(
                    text = "Button disabled",
                    modifier = Modifier.widthIn(min = 156.dp, max = 280.dp),
                    enabled = false
                ) {

                }
            }

            // The large gap separates the filled-button group from the text-button sample below
            // it.
            Spacer(modifier = Modifier.height(spacing.spaceVeryLarge))

            AnikActionTextButton(
                text = "New",
                id = R.drawable.ic_add,
                onClick = {}
            )
        }
    }
}
