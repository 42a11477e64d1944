/*
 * Defines the light palette as ARGB values whose top byte is alpha, FF being fully opaque. Raw
 * swatches come first; the Anik-prefixed values below only alias them by role, so editing a swatch
 * reaches the aliases that name it. DarkColor.kt in the same package reads white and
 * SemanticErrorColor from here.
 */
package com.pelsalin.rapyton.theme

import androidx.compose.ui.graphics.Color

val BackgroundLightColor = Color(0xFFFFFFFF)

val PrimaryColor = Color(0xFF374BFF)
val SecondaryColor = Color(0xFFEBEDFF)

val ActionArmedColor = Color(0xFFE44D44)
val ActionDisArmedColor = Color(0xFF3DC74B)
val ActionPartiallyArmedColor = Color(0xFFFFBE60)

val SemanticErrorColor = Color(0xFFFF4C4C)
val SemanticSuccessColor = Color(0xFF66EA73)
val SemanticWarningColor = Color(0xFFFFC97C)

val Gray_100 = Color(0xFFF8F8F8)
val Gray_200 = Color(0xFFF4F4F4)
val Gray_300 = Color(0xFFEAEAEA)
val Gray_400 = Color(0xFFDFDFDF)
val Gray_500 = Color(0xFFB5B5B5)
val Gray_600 = Color(0xFF999999)
val Gray_700 = Color(0xFF848484)
val Gray_800 = Color(0xFF171717)


/**
 * Holds the same value as PrimaryColor but is a separate constant, so changing one leaves the
 * other as it is.
 */
val TextLightPrimary = Color(0xFF374BFF)                 //t-1
val TextLightOnBackground = Color(0xFF161616)         //t-2
val TextLight_3 = Color(0xFF262626)                    //t-3
val TextLight_4 = Color(0xFF4D4D4D)                  //t-4
val TextLight_5=Color(0xFFAAAAAA)                     //t-5
val TextLight_6=Color(0xFFE7E7E7)                      //t-6



val black=Color(0xff000000)
val white=Color(0xffFFFFFF)
/**
 * Alpha 0x1F is 31 of 255, about 12% opacity, so this tint mostly shows what lies beneath.
 */
val darkTeal=Color(0x1f9196ab)
val blue=Color(0xff0000ff)


// Light Colors:

val AnikLightPrimary =  PrimaryColor
val AnikLightPrimaryContainer = SecondaryColor
val AnikLightBackground = BackgroundLightColor

val AnikLightError = SemanticErrorColor
val AnikLightOnBackground = TextLightOnBackground
/**
 * Tied to no swatch: white at 0.4 alpha, about 0x66 of 0xFF.
 */
val AnikLightOnSurface = Color.White.copy(alpha = 0.4f)


val AnikLightGray100 = Gray_100
val AnikLightGray200 = Gray_200
val AnikLightGray300 = Gray_300
val AnikLightGray400 = Gray_400
val AnikLightGray500 = Gray_500
val AnikLightGray600 = Gray_600
val AnikLightGray700 = Gray_700
val AnikLightGray800 = Gray_800

//        Text
val AnikTextLight2=TextLightOnBackground
val AnikTextLight3=TextLight_3
val AnikTextLight4=TextLight_4
val AnikTextLight5=TextLight_5
val AnikTextLight6=TextLight_6


val AnikLightBlack=black

// Name used by unnamed/CountryCodeDropdown.kt.
val TextLight = TextLightOnBackground
