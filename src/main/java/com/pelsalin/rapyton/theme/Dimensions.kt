package com.pelsalin.rapyton.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing scale of the app, read through [LocalSpacing] (the screens use both spellings,
 * LocalSpacing and localSpacing). The Int fields are used with `.dp` by the relay scheduler.
 */
data class Dimensions(
    val default: Dp = 0.dp,
    val spaceExtraExtraExtraSmall: Dp = 2.dp,
    val spaceExtraExtraSmall: Dp = 4.dp,
    val spaceExtraSmall: Dp = 8.dp,
    val spaceMidSmall: Dp = 10.dp,
    val spaceSmall: Dp = 12.dp,
    val spaceMidMedium: Dp = 16.dp,
    val spaceMedium: Dp = 20.dp,
    val spaceMidLarge: Dp = 24.dp,
    val spaceLarge: Dp = 28.dp,
    val spaceXLarge: Dp = 32.dp,
    val spaceXXLarge: Dp = 40.dp,
    val spaceXXXLarge: Dp = 48.dp,
    val spaceXXXXLarge: Dp = 56.dp,
    val spaceXXXXXLarge: Dp = 64.dp,
    val spaceXXXXXXLarge: Dp = 80.dp,
    val spaceXXXXXXXLarge: Dp = 96.dp,
    val spaceXXXXXXXXLarge: Dp = 120.dp,
    val spaceVeryLarge: Dp = spaceXLarge,
    val exSmall: Dp = spaceExtraSmall,
    val extraSmall: Dp = spaceExtraSmall,
    val CARD_BORDER_SIZE: Int = 1,
    val CARD_INNER_PADDING: Int = 16,
    val SPACE_SIZE_1: Int = 8,
    val SPACE_SIZE_2: Int = 4,
    val SPACE_SIZE_3: Int = 8,
    val ICON_SIZE: Int = 24,
)

val LocalSpacing = staticCompositionLocalOf { Dimensions() }
