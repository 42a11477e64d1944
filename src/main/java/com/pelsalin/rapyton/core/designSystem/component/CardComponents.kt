/*
 * Builds reusable Compose cards that show content and turn taps into state changes or callbacks.
 * ExpandableCard and HomeItemCard render through SimpleCard, which only forwards its arguments to
 * a clickable OutlinedCard. The language cards keep no state of their own: the caller passes the
 * current language in and is told of taps through a callback, so a selection appears only after
 * the caller stores it and recomposes. The sample lambda at the end holds that state in remember
 * and wires the pieces together.
 */
package com.pelsalin.rapyton.core.designSystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.pelsalin.rapyton.R

/**
 *
 * CardComponents.kt - Card Components
 *
 */

// ================================================================================================
// CORE CARD COMPONENTS
// ================================================================================================

@Composable
fun SimpleCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
    shape: Shape = MaterialTheme.shapes.small,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = OutlinedCard(
    onClick = onClick,
    modifier = modifier,
    shape = shape,
    colors = colors,
    content = content
)

// ================================================================================================
// EXPANDABLE CARDS
// ================================================================================================
@Composable
fun ExpandableCard(
    title: String,
    description: String
) {
    // The expanded flag lives only in this composition, so each card starts collapsed and callers
    // cannot open or close it.
    val expandedState = remember { mutableStateOf(false) }
    // Animates between 0 degrees (collapsed) and 180 degrees (expanded), so the drop-down arrow
    // turns to point up while the description is shown.
    val rotation by animateFloatAsState(
        targetValue = if (expandedState.value) 180f else 0f,
        label = "FloatAnimation"
    )

    // animateContentSize comes after the padding, so it springs the card's height when the
    // description appears or disappears. The card click and the icon button flip the same flag.
    SimpleCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessLow,
                )
            ),
        onClick = { expandedState.value = !expandedState.value }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title the width left after the icon button, and it is cut
                // to one line, so a long title cannot push the arrow off the card.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium
                )

                // The rotate modifier turns the whole button by the animated angle.
                IconButton(
                    onClick = { expandedState.value = !expandedState.value },
                    modifier = Modifier
                        .alpha(1f)
                        .rotate(rotation)
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null
                    )
                }
            }
            // By default the description fades and expands in, and shrinks and fades out.
            AnimatedVisibility(visible = expandedState.value) {
                Text(text = description)
            }
        }
    }
}

// ================================================================================================
// LANGUAGE SELECTION COMPONENTS
// ================================================================================================

/**
 * Main language selection component
 */
@Composable
fun LanguageSelectionComponent(
    selectedLanguage: Language,
    onLanguageSelected: (Language) -> Unit
) {
    // Each card has weight(1f), so the two split the width left after the 12 dp spacer equally: a
    // 312 dp row gives 150 dp each. Farsi comes first, so it sits at the start edge, which is the
    // right side in a right-to-left layout.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        LanguageCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .weight(1f),
            language = Language.Farsi,
            selectedLanguage = selectedLanguage,
            onLanguageSelected = onLanguageSelected
        )

        Spacer(modifier = Modifier.size(12.dp))

        LanguageCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .weight(1f),
            language = Language.English,
            selectedLanguage = selectedLanguage,
            onLanguageSelected = onLanguageSelected
        )
    }
}

/**
 * Draws one option whose look depends only on whether language equals selectedLanguage. When they
 * match, the border, text and radio use primary; otherwise onSurfaceVariant, with onBackground
 * text. A tap anywhere in the row calls onLanguageSelected with this card's language, even if it
 * is already selected.
 */
@Composable
fun LanguageCard(
    modifier: Modifier = Modifier,
    language: Language,
    selectedLanguage: Language,
    onLanguageSelected: (Language) -> Unit
) {
    val borderColor = if (selectedLanguage == language)
        MaterialTheme.colorScheme.primary
    else
        MaterialTheme.colorScheme.onSurfaceVariant

    OutlinedCard(
        modifier = modifier,
        border = BorderStroke(1.dp, borderColor),
        content = {
            val selected = selectedLanguage == language
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        onClick = { onLanguageSelected(language) },
                    )
                    .padding(horizontal = 12.dp, vertical = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = language.value,
                    modifier = Modifier.weight(1f),
                    color = if (selectedLanguage == language)
                        MaterialTheme.colorScheme.primary else
                        MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.labelLarge
                )
                // onClick is null, so the radio handles no taps itself. The selectable row owns
                // the click and the selected semantics, which makes the whole row one target.
                RadioButton(
                    selected = selectedLanguage == language,
                    onClick = null,
                    enabled = true,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                )
            }
        }
    )
}

/**
 * painter is a drawable resource id, resolved with painterResource, not a Painter object.
 */
@Composable
fun HomeItemCard(
    titleName: String,
    painter: Int,
    onClick: () -> Unit,
) {
    SimpleCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, start = 24.dp, end = 24.dp),
        onClick = onClick
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The background is drawn before the inner padding, so the 48 dp box gets the rounded
            // fill and the glyph sits in 48 − 2 × 12 = 24 dp.
            Icon(
                painter = painterResource(painter),
                contentDescription = "Home Icon",
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(12.dp),
            )

            // The weighted column fills the space between the two icons, so a long title wraps
            // instead of pushing the arrow out.
            Column(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(start = 12.dp, end = 12.dp)
            ) {
                Text(text = titleName, fontWeight = FontWeight.Bold)
                // The status text is a fixed literal that does not depend on any parameter, so
                // every card shows the same line.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Sync status dot
                    Box(
                        modifier = Modifier
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF4D4D4D))
                    )
                    Text(
                        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                        text = "همگام نشده"
                    )
                }
            }

            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = "Arrow Icon"
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewMyCard() {
    // Forces a right-to-left layout direction so the mirrored card can be checked: the title
    // appears on the right and the arrow on the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ExpandableCard(title = "Title", description = "Description")
    }
}

// Sample content showing the card components together
val lambda2: @Composable () -> Unit = {
    Column {
        ExpandableCard("تست", "متن تست")
        // Starts at Farsi. The callback writes the tapped language back, which recomposes the
        // component so that card shows as selected.
        var selectedLanguage by remember {
            mutableStateOf(Language.Farsi)
        }
        LanguageSelectionComponent(
            selectedLanguage = selectedLanguage,
            onLanguageSelected = { selectedLanguage = it },
        )
        // Both cards pass empty click handlers, so a tap triggers no action.
        HomeItemCard(titleName = "خانه", painter = R.drawable.ic_arrow_left) {}
        HomeItemCard(titleName = "ویلا", painter = R.drawable.ic_arrow_left) {}
    }
}
