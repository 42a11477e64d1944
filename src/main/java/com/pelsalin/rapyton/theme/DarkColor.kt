/*
 * Mirrors the light palette for dark theme with the same swatch-then-alias layout. Primary, action
 * and semantic swatches repeat the light values, while background and container swatches and most
 * gray and text shades differ. Gray_100_Dark is the darkest gray and Gray_800_Dark is white, the
 * reverse of the light scale's ends.
 */
package com.pelsalin.rapyton.theme

import androidx.compose.ui.graphics.Color

// Base
val BackgroundDarkColor = Color(0xFF1D1E22)

val PrimaryDark = Color(0xFF374BFF)
val SecondaryDark = Color(0xFF2D2F33)

val ActionDarkArmedColor = Color(0xFFE44D44)
val ActionDarkDisArmedColor = Color(0xFF3DC74B)
val ActionDarkPartiallyArmedColor = Color(0xFFFFBE60)

val SemanticDarkErrorColor = Color(0xFFFF4C4C)
val SemanticDarkSuccessColor = Color(0xFF66EA73)
val SemanticDarkWarningColor = Color(0xFFFFC97C)

// Gray Scale
val Gray_100_Dark = Color(0xFF212326)
val Gray_200_Dark = Color(0xFF26282C)
/**
 * Same value as SecondaryDark, so this gray matches the dark primary container.
 */
val Gray_300_Dark = Color(0xFF2D2F33)
val Gray_400_Dark = Color(0xFFDFDFDF)
val Gray_500_Dark = Color(0xFFB5B5B5)
val Gray_600_Dark = Color(0xFFC9CED2)
val Gray_700_Dark = Color(0xFFF2F2F2)
val Gray_800_Dark = Color(0xFFFFFFFF)

// Texts
val TextDarkPrimary = Color(0xFF374BFF)             // Same as primary
val TextDarkOnBackground = Color(0xFFFFFFFF)
val TextDark_3 = Color(0xFFCFCFCF)
val TextDark_4 = Color(0xFFB3B3B3)
val TextDark_5 = Color(0xFF7E8285)
val TextDark_6 = Color(0xFFE7E7E7)


//          Dark Colors
val AnikDarkPrimary = PrimaryDark
val AnikDarkPrimaryContainer = SecondaryDark
val AnikDarkBackground = BackgroundDarkColor

val AnikDarkError = SemanticErrorColor
val AnikDarkOnBackground = TextDarkOnBackground
val AnikDarkOnSurface = Color.White.copy(alpha = 0.4f)

val AnikDarkGray100 = Gray_100_Dark
val AnikDarkGray200 = Gray_200_Dark
val AnikDarkGray300 = Gray_300_Dark
val AnikDarkGray400 = Gray_400_Dark
val AnikDarkGray500 = Gray_500_Dark
val AnikDarkGray600 = Gray_600_Dark
val AnikDarkGray700 = Gray_700_Dark
val AnikDarkGray800 = Gray_800_Dark

//          Text

val AnikTextDark2=TextDarkOnBackground
val AnikTextDark3=TextDark_3
val AnikTextDark4=TextDark_4
val AnikTextDark5=TextDark_5
val AnikTextDark6=TextDark_6

/**
 * Depends on white from Color.kt; AnikDarkOnBackground and Gray_800_Dark carry the same opaque
 * white as separate constants.
 */
val AnikDarkWhite=white
