/*
 * Builds the app Typography from Material's default text styles, replacing only the font family
 * with AppFont.yekanBakhFamily, so sizes, weights and line heights stay Material's. All fifteen
 * roles are listed; a role left out would keep the default font.
 */
package com.pelsalin.rapyton.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography as MaterialTypography

private val Default = MaterialTypography()

private fun TextStyle.yekan() = copy(fontFamily = AppFont.yekanBakhFamily)

val Typography = MaterialTypography(
    displayLarge = Default.displayLarge.yekan(),
    displayMedium = Default.displayMedium.yekan(),
    displaySmall = Default.displaySmall.yekan(),
    headlineLarge = Default.headlineLarge.yekan(),
    headlineMedium = Default.headlineMedium.yekan(),
    headlineSmall = Default.headlineSmall.yekan(),
    titleLarge = Default.titleLarge.yekan(),
    titleMedium = Default.titleMedium.yekan(),
    titleSmall = Default.titleSmall.yekan(),
    bodyLarge = Default.bodyLarge.yekan(),
    bodyMedium = Default.bodyMedium.yekan(),
    bodySmall = Default.bodySmall.yekan(),
    labelLarge = Default.labelLarge.yekan(),
    labelMedium = Default.labelMedium.yekan(),
    labelSmall = Default.labelSmall.yekan(),
)
