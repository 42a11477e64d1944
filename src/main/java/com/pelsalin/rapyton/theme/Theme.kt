/*
 * Builds the app theme from two fixed color schemes and RapytonTheme. RapytonTheme picks the dark
 * or light scheme by darkTheme and installs it with the app Typography and Shapes. It also
 * provides a fresh Dimensions to LocalSpacing for everything inside it. RaptonTheme forwards to it
 * unchanged.
 */
package com.pelsalin.rapyton.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Some roles share a color: tertiary and tertiaryContainer are both AnikTextLight4, and surfaceDim
 * matches inverseOnSurface. Roles not named here keep lightColorScheme's defaults.
 */
private val LightColorScheme = lightColorScheme(
    primary = AnikLightPrimary,
    onPrimary = white,
    primaryContainer = AnikLightPrimaryContainer,
    inversePrimary = AnikLightGray800,
    secondary = AnikLightGray600,
    secondaryContainer = SemanticSuccessColor,
    onSecondaryContainer = AnikTextLight2,
    tertiary = AnikTextLight4,
    onTertiary = AnikTextLight3,
    tertiaryContainer = AnikTextLight4,
    onTertiaryContainer = AnikTextLight5,
    background = AnikLightBackground,
    onBackground = AnikLightOnBackground,
    surface = AnikLightGray100,
    onSurface = AnikLightOnSurface,
    surfaceVariant = AnikLightGray400,
    onSurfaceVariant = AnikLightGray500,
    surfaceBright = TextLightPrimary,
    surfaceContainer = AnikLightGray700,
    surfaceDim = AnikLightGray300,
    inverseSurface = AnikLightGray200,
    inverseOnSurface = AnikLightGray300,
    error = AnikLightError,
    outline = AnikTextLight5,
)

/**
 * Sets the same roles as the light scheme with their Dark counterparts; onPrimary uses
 * AnikDarkWhite where the light scheme uses white.
 */
private val DarkColorScheme = darkColorScheme(
    primary = AnikDarkPrimary,
    onPrimary = AnikDarkWhite,
    primaryContainer = AnikDarkPrimaryContainer,
    inversePrimary = AnikDarkGray800,
    secondary = AnikDarkGray600,
    secondaryContainer = SemanticDarkSuccessColor,
    onSecondaryContainer = AnikTextDark2,
    tertiary = AnikTextDark4,
    onTertiary = AnikTextDark3,
    tertiaryContainer = AnikTextDark4,
    onTertiaryContainer = AnikTextDark5,
    background = AnikDarkBackground,
    onBackground = AnikDarkOnBackground,
    surface = AnikDarkGray100,
    onSurface = AnikDarkOnSurface,
    surfaceVariant = AnikDarkGray400,
    onSurfaceVariant = AnikDarkGray500,
    surfaceBright = TextDarkPrimary,
    surfaceContainer = AnikDarkGray700,
    surfaceDim = AnikDarkGray300,
    inverseSurface = AnikDarkGray200,
    inverseOnSurface = AnikDarkGray300,
    error = AnikDarkError,
    outline = AnikTextDark5,
)

/**
 * darkTheme defaults to the system setting; a caller can pass the app's own choice instead.
 */
@Composable
fun RapytonTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Dimensions() is also the default of LocalSpacing, so spacing reads the same values inside
    // and outside the theme.
    CompositionLocalProvider(LocalSpacing provides Dimensions()) {
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
            typography = Typography,
            shapes = Shapes,
            content = content
        )
    }
}

/** Misspelt name used by a preview (setting/component/SettingField.kt). */
@Composable
fun RaptonTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    RapytonTheme(darkTheme, content)

/**
 * Keeps a shared reference to Material's filled Check icon.
 */
object RaptonIcons {
    val Check = Icons.Filled.Check
}
