/*
 * Gives its content a Material 3 theme whose text sizes ignore the system font scale. ZoTheme runs
 * everything inside FixedScaleDensity, then picks a color scheme and text colors from the
 * darkTheme flag the caller passes, and hands them to MaterialTheme.
 */
package com.velvonix.tictokgame.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import com.cydeno.uitoolkit.R

// Keeps the screen density but pins the font scale to 1, so text ignores the system font size.
@Composable
fun FixedScaleDensity(content: @Composable () -> Unit) {
    // Only fontScale changes, so the pixel density of the surrounding composition is kept.
    val density = LocalDensity.current
    CompositionLocalProvider(
        LocalDensity provides Density(
            density = density.density,
            fontScale = 1f
        )
    ) {
        content()
    }
}

@Composable
fun ZoTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit
) {
    // Because of this wrapper, the 16sp and 12sp sizes below render the same at every system font
    // setting.
    FixedScaleDensity {

        // Colors not named here keep the Material dark or light defaults.
        val colorScheme = if (darkTheme) {
            darkColorScheme(
                primary = Color.White,
                onPrimary = Color.White
            )
        } else lightColorScheme(
            primary = Color(0xFF814CF1),
            onPrimary = Color.Black
        )

        // Text color follows darkTheme: white on dark, black on light.
        val titleMedium = TextStyle(
            fontFamily = FontFamily(Font(R.font.theme_font)),
            fontSize = 16.sp,
            color = if (darkTheme) Color.White else Color.Black
        )
        val bodyMedium = TextStyle(
            fontFamily = FontFamily(Font(R.font.theme_font)),
            fontSize = 12.sp,
            color = if (darkTheme) Color.White else Color.Black
        )

        // Only titleMedium and bodyMedium are replaced; every other style keeps the Material
        // default.
        val typography = Typography(
            titleMedium = titleMedium,
            bodyMedium = bodyMedium
        )

        MaterialTheme(
            colorScheme = colorScheme,
            typography = typography,
            content = content
        )
    }
}
