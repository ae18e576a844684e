package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours. Their values are not in the sources; these are the material3 default
 * dark and light background colours. Java reads them as packed longs: AppColors.dark().
 */
object AppColors {
    /** Background of the screens in dark mode. */
    @JvmStatic @get:JvmName("dark")
    val dark = Color(0xFF1C1B1F)

    /** Background of the screens in light mode. */
    @JvmStatic @get:JvmName("light")
    val light = Color(0xFFFFFBFE)
}
