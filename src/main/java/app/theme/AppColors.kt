package app.theme

import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours: the material3 default dark and light background colours. Java reads
 * them as packed longs: AppColors.dark().
 */
object AppColors {
    /** Background of the screens in dark mode. */
    @JvmStatic @get:JvmName("dark")
    val dark = Color(0xFF1C1B1F)

    /** Background of the screens in light mode. */
    @JvmStatic @get:JvmName("light")
    val light = Color(0xFFFFFBFE)

    /** Text and dividers on the dark background. */
    @JvmStatic @get:JvmName("onDark")
    val onDark = Color(0xFFE6E1E5)

    /** Text and dividers of a setting that cannot be changed now. */
    @JvmStatic @get:JvmName("inactive")
    val inactive = Color.Gray

    /** Radio buttons of the settings lists on the dark background. */
    @Composable
    fun darkSelectionColors() = RadioButtonDefaults.colors(selectedColor = onDark, unselectedColor = inactive)

    /** Radio buttons of the settings lists on the light background. */
    @Composable
    fun lightSelectionColors() = RadioButtonDefaults.colors(selectedColor = dark, unselectedColor = inactive)

    /** Accent of the card-back list on the About screen (the material3 default primary colour). */
    @JvmStatic @get:JvmName("accent")
    val accent = Color(0xFF6750A4)
}
