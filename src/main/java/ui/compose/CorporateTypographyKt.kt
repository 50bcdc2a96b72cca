@file:JvmName("CorporateTypographyKt")

package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/*
 * The app's text styles (Typography) for Compose screens. CorporateTheme.getTypography reads them
 * from this local; nothing provides another value, so every screen gets the styles derived from
 * Material's default typography.
 */

val LocalCorporateTypography: ProvidableCompositionLocal<Typography> =
    staticCompositionLocalOf { Typography(androidx.compose.material.Typography()) }

/** The same local under the name the theme's Material typography reads it by. */
val LocalTypography: ProvidableCompositionLocal<Typography>
    get() = LocalCorporateTypography

/**
 * The Material typography of the app's theme: each Material slot takes the app's style of the same
 * role (caption takes caption1); h6, which the app has no style for, keeps Material's default.
 */
@Composable
fun resolveTypography(typography: Typography): androidx.compose.material.Typography =
    androidx.compose.material.Typography(
        h1 = typography.h1,
        h2 = typography.h2,
        h3 = typography.h3,
        h4 = typography.h4,
        h5 = typography.h5,
        subtitle1 = typography.subtitle1,
        subtitle2 = typography.subtitle2,
        body1 = typography.body1,
        body2 = typography.body2,
        button = typography.button,
        caption = typography.caption1,
        overline = typography.overline
    )
