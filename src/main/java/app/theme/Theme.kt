/*
 * Sets up material3 theming for the screens. AppTheme uses darkTheme to pick the default dark or
 * light colour scheme, and BackgroundSurface, placed inside it, fills the available space with
 * that scheme's background colour.
 */
package app.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's material3 theme: the dark or the light scheme. */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
   MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}

/** The full-size surface in the scheme's background colour that holds the screens (MainScreenContent). */
@Composable
fun BackgroundSurface(content: @Composable () -> Unit) {
   // MaterialTheme.colorScheme is read from the enclosing theme, so this surface takes AppTheme's
   // colours only when it is composed inside AppTheme.
   Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = content)
}
